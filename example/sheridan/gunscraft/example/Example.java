// The start: plays the game's part on the stand-in host under stubs/ and no more. It loads the mod,
// gives the player a gun and the attachments, presses keys, clicks, ticks, renders and asks for the FOV
// as the game would, and prints what came back. Usage: Example <gun id> [attachment id ...]
package sheridan.gunscraft.example;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import sheridan.gunscraft.GunsMod;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentsHandler;
import sheridan.gunscraft.items.attachments.util.newSys.IAttachment;
import sheridan.gunscraft.items.guns.IGenericGun;
import sheridan.gunscraft.screen.AttachmentsScreen;

/**
 * All methods share MC's client and player as one session; load() must run first, since until then
 * the items, the key mapping and the listeners do not exist.
 */
public class Example {

    public static final Minecraft MC = Minecraft.m_91087_();
    public static final Level LEVEL = new Level();
    /**
     * Guards load(): constructing GunsMod twice would add the item register and the listeners to
     * the buses again.
     */
    private static boolean loaded;

    /** Constructs the mod and posts the registration, key mapping and client setup events, once. */
    public static void load() {
        if (!loaded) {
            loaded = true;
            // The constructor goes first so that its register and Clients' listeners are on the
            // mod bus before the posts: registration makes item() resolve, the key event adds the
            // mapping press() searches, and client setup registers the attachment models.
            new GunsMod();
            IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
            modEventBus.post(new RegisterEvent());
            modEventBus.post(new RegisterKeyMappingsEvent(MC.f_91066_));
            modEventBus.post(new FMLClientSetupEvent());
        }
    }

    /**
     * run tests the result with instanceof, so an id that names no item of the right kind is
     * reported there.
     */
    public static Item item(String id) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(GunsMod.MODID, id));
    }

    /** One client tick: the stacks in hand tick in the inventory, then the tick event is posted. */
    public static void tick() {
        Player player = MC.f_91074_;
        for (ItemStack stack : List.of(player.m_21205_(), player.m_21206_())) {
            if (!stack.m_41619_()) {
                // The last argument is true only for the main hand's stack, compared by identity.
                stack.m_41720_().m_6883_(stack, LEVEL, player, 0, stack == player.m_21205_());
            }
        }
        // onClientTick acts only on END, so each tick() moves aimingProgress by one 0.25 step and
        // handles the attachments key once.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Presses and releases the named key, then ticks. */
    public static void press(String keyName) {
        // Throws NoSuchElementException when no mapping has that name, as happens before load()
        // has run.
        KeyMapping key = MC.f_91066_.keyMappings.stream().filter(k -> k.getName().equals(keyName)).findFirst().orElseThrow();
        key.setDown(true);
        key.setDown(false);
        tick();
    }

    /** The world FOV, or the hand's, that the game's 70 becomes. */
    public static float fov(boolean world) {
        // Clients applies the scope's onFovModify to the world FOV and moves the hand's FOV toward
        // the scope's model FOV by aimingProgress; with no GenericScope in the sight slot, 70.0
        // comes back.
        ViewportEvent.ComputeFov event = new ViewportEvent.ComputeFov(70, world);
        MinecraftForge.EVENT_BUS.post(event);
        return (float) event.getFOV();
    }

    /** Draws the gun in the main hand and gives back the vertices drawn. */
    public static List<MultiBufferSource.Vertex> render(ItemDisplayContext displayContext) {
        // A fresh buffer per call, so the list holds only this draw's vertices.
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        ItemStack stack = MC.f_91074_.m_21205_();
        IClientItemExtensions.of(stack.m_41720_()).getCustomRenderer().m_108829_(stack, displayContext, new PoseStack(), buffers, 0xF000F0, 0);
        return buffers.vertices;
    }

    public static void main(String[] args) {
        System.exit(run(args));
    }

    static int run(String[] args) {
        load();
        Item gun = args.length == 0 ? null : item(args[0]);
        if (!(gun instanceof IGenericGun)) {
            System.out.println(args.length == 0 ? "Usage: Example <gun id> [attachment id ...]" : "Unknown gun: " + args[0]);
            return 1;
        }
        Player player = MC.f_91074_;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(gun));
        // onClientTick opens the attachments screen only for a stack that already has an
        // attachments map, so the gun ticks once in hand before any attachment is tried.
        tick();
        System.out.println("Gun: " + args[0]);
        // The first unknown id ends the run with 1, after the earlier outcomes have been printed.
        for (int i = 1; i < args.length; i++) {
            Item attachment = item(args[i]);
            if (!(attachment instanceof IAttachment)) {
                System.out.println("Unknown attachment: " + args[i]);
                return 1;
            }
            List<Component> tooltip = new ArrayList<>();
            // Only the tooltip's last line is printed, in parentheses after the id.
            attachment.m_7373_(new ItemStack(attachment), LEVEL, tooltip, null);
            player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(attachment));
            // Cleared so that a refusal prints this attempt's message, not an earlier one.
            player.lastMessage = null;
            press("key.gunscraft.attachments");
            AttachmentsScreen screen = (AttachmentsScreen) MC.f_91080_;
            screen.m_6375_(screen.context.selectGuiSlot.screenX, screen.context.selectGuiSlot.screenY, 1);
            // An empty off hand means the screen took the attachment.
            String outcome = player.m_21206_().m_41619_() ? "installed in " + screen.context.selectGuiSlot.slotTag.getSlotName()
                    : "refused: " + player.lastMessage.getString();
            // Clears the screen, so the next press builds a new one from the updated stack.
            MC.m_91152_(null);
            System.out.println(args[i] + (tooltip.isEmpty() ? "" : " (" + tooltip.get(tooltip.size() - 1).getString() + ")") + ": " + outcome);
        }
        System.out.println("Slots:");
        printSlots(AttachmentsHandler.INSTANCE.checkAndGet(player.m_21205_()), "  ");
        System.out.println("Modifiable data: " + player.m_21205_().m_41784_().m_128469_(AttachmentsHandler.MODIFIABLE_DATA));
        // Held for four ticks: 4 × 0.25 takes aimingProgress from 0 to 1, so the hand FOV below is
        // the scope's model FOV where the scope asks for one.
        MC.f_91066_.f_92095_.setDown(true);
        for (int i = 0; i < 4; i++) {
            tick();
        }
        System.out.println("Aiming: world FOV " + fov(true) + ", hand FOV " + fov(false));
        System.out.println("Third person: " + countByTexture(render(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND)));
        System.out.println("First person: " + countByTexture(render(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)));
        MC.f_91066_.f_92095_.setDown(false);
        return 0;
    }

    private static void printSlots(CompoundTag slots, String indent) {
        for (String name : slots.m_128431_()) {
            CompoundTag slot = slots.m_128469_(name);
            String id = slot.m_128461_(AttachmentsHandler.ATTACHMENT_ID);
            // A slot counts as locked while its locks list holds any key.
            boolean locked = !slot.m_128437_(AttachmentsHandler.LOCKS, 8).isEmpty();
            System.out.println(indent + name + ": " + (id.isEmpty() ? "-" : id) + (locked ? " (locked)" : ""));
            printSlots(slot.m_128469_(AttachmentsHandler.CHILDREN), indent + "  ");
        }
    }

    public static Map<String, Long> countByTexture(List<MultiBufferSource.Vertex> vertices) {
        // A TreeMap sorts the textures by name, which gives the printout a fixed order.
        return vertices.stream().collect(Collectors.groupingBy(v -> v.texture().toString(), TreeMap::new, Collectors.counting()));
    }
}
