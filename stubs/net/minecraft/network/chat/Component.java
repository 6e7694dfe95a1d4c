// Stand-in for Minecraft's Component, not the game's code: a translatable text that looks its key up
// in the assets/<namespace>/lang/en_us.json files on the class path, trying each part of the key as
// the namespace, and falls back to the key.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public String getString() {
        for (String namespace : key.split("\\.")) {
            String text = LANGUAGES.computeIfAbsent(namespace, Component::load).get(key);
            if (text != null) {
                return text;
            }
        }
        return key;
    }

    private static Map<String, String> load(String namespace) {
        Map<String, String> language = new HashMap<>();
        try {
            for (URL url : Collections.list(Component.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    language.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return language;
    }
}
