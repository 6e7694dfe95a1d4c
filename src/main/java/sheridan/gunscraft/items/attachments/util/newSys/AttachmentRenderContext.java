/*
 * Collects the attachment render entries for one gun render, keyed by slot name, and lets the gun
 * renderer draw some of them early at chosen model parts before drawing the rest. Entries drawn
 * through renderAhead or cancelled are removed from the map, so a later renderAll or
 * renderAllIgnoredSight skips them and does not draw them twice. onFinished moves the SIGHT entry
 * out of the map into sightEntry, after which renderAll draws it after every map entry and
 * renderAllIgnoredSight leaves it out.
 */
package sheridan.gunscraft.items.attachments.util.newSys;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;

import java.util.Iterator;
import java.util.Map;

import sheridan.gunscraft.model.modelPartCopy.ModelPart;
import sheridan.gunscraft.render.GunRenderContext;

public class AttachmentRenderContext {

    public Map<String, AttachmentRenderEntry> entryMap;

    public AttachmentRenderEntry sightEntry = null;

    public AttachmentRenderContext() {
        entryMap = new Object2ObjectArrayMap<>();
    }

    public boolean hasMuzzle() {
        return entryMap.containsKey("MUZZLE");
    }

    public boolean hasSight() {
        // Both places are checked because the sight sits in the map before onFinished runs and in
        // sightEntry afterwards.
        return sightEntry != null || entryMap.containsKey("SIGHT");
    }

    public boolean hasStock() {
        return entryMap.containsKey("STOCK");
    }

    public boolean hasMag() {
        return entryMap.containsKey("MAG");
    }

    public boolean hasHandguard() {
        return entryMap.containsKey("HAND_GUARD");
    }

    public boolean has(String slotName) {
        return entryMap.containsKey(slotName);
    }

    /**
     * Call after all entries are added, so the sight is handled apart from the other slots.
     */
    public void onFinished() {
        AttachmentRenderEntry entry = entryMap.get("SIGHT");
        if (entry != null) {
            sightEntry = entry;
            entryMap.remove("SIGHT");
        }
    }

    public void renderAhead(String slotName, GunRenderContext context) {
        AttachmentRenderEntry entry = entryMap.get(slotName);
        if (entry != null) {
            entry.render(context);
            entryMap.remove(slotName);
        }
    }

    public void renderSight(GunRenderContext context, ModelPart posePart) {
        if (sightEntry != null) {
            // Unlike the map path below, sightEntry stays set after this draw, so renderAll would
            // draw it again while renderAllIgnoredSight would not.
            sightEntry.render(context, posePart);
        } else {
            AttachmentRenderEntry entry = entryMap.get("SIGHT");
            if (entry != null) {
                entry.render(context, posePart);
                entryMap.remove("SIGHT");
            }
        }
    }

    public void renderAhead(String slotName, GunRenderContext context, ModelPart posePart) {
        AttachmentRenderEntry entry = entryMap.get(slotName);
        if (entry != null) {
            entry.render(context, posePart);
            entryMap.remove(slotName);
        }
    }

    /**
     * After this, has returns false for the slot and neither renderAll nor renderAllIgnoredSight
     * draws it.
     */
    public void cancel(String slotName) {
        entryMap.remove(slotName);
    }

    public void renderAll(GunRenderContext context) {
        // Entries are only read here and not removed, so calling this again draws them again.
        Iterator<AttachmentRenderEntry> renderEntries = entryMap.values().iterator();
        while (renderEntries.hasNext()) {
            AttachmentRenderEntry entry = renderEntries.next();
            entry.render(context);
        }
        if (sightEntry != null)
            sightEntry.render(context);
    }

    public void renderAllIgnoredSight(GunRenderContext context) {
        Iterator<AttachmentRenderEntry> renderEntries = entryMap.values().iterator();
        while (renderEntries.hasNext()) {
            AttachmentRenderEntry entry = renderEntries.next();
            entry.render(context);
        }
    }
}
