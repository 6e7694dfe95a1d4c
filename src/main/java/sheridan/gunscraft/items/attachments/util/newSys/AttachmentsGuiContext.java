/*
 * Tracks the attachment slots shown in the attachment GUI as a tree of GuiSlots rooted in
 * category, and which one is selected. After category is filled, onConstructFinish builds a
 * zDepth-sorted list of the root slots and picks a first selection. renderIcons and both
 * selectByMouse methods walk the whole tree recursively, and selectBySlotName searches it by name.
 * Selection is held in two places, selectGuiSlot and each slot's selected flag, and selectByMouse
 * and selectBySlotName clear the old flag before setting a new one.
 */
package sheridan.gunscraft.items.attachments.util.newSys;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;

public class AttachmentsGuiContext {

    public Map<String, GuiSlot> category;

    /**
     * Holds only the top-level slots, so children take no part in the sort or the first selection.
     */
    private List<GuiSlot> categorySequence;

    public GuiSlot selectGuiSlot;

    /**
     * Counts top-level slots only, not their children.
     */
    public int categoryNum;

    public AttachmentsGuiContext() {
        this.category = new HashMap<>();
    }

    /**
     * Call this only after category is filled. It picks and marks the first selectable slot in
     * ascending zDepth order, and leaves selectGuiSlot unchanged when none is selectable.
     */
    public void onConstructFinish() {
        categorySequence = new ArrayList<>();
        // The list is rebuilt from scratch on each call, so it always reflects the current
        // top-level entries.
        for (Map.Entry<String, GuiSlot> entry: category.entrySet())
            categorySequence.add(entry.getValue());
        sortCategoryByZDepth();
        categoryNum = categorySequence.size();
        if (!categorySequence.isEmpty()) {
            // 初始化选择。
            for (GuiSlot guiSlot: categorySequence) {
                if (guiSlot.slotTag.selectable()) {
                    selectGuiSlot = guiSlot;
                    selectGuiSlot.selected = true;
                    break;
                }
            }
        }
    }

    private void sortCategoryByZDepth() {
        // Ascending order, so the lowest zDepth is tried first for the first selection.
        categorySequence.sort((o1, o2) -> Float.compare(o1.zDepth(), o2.zDepth()));
    }

    public void renderIcons(GuiGraphics guiGraphics) {
        PoseStack poseStack = guiGraphics.m_280168_();
        poseStack.m_85836_();
        // Shifts every icon down by 1.5 for this pass; the push and pop keep the shift from
        // affecting later drawing.
        poseStack.m_252880_(0, 1.5f, 0);
        // Iterates the HashMap rather than the sorted list, so the drawing order among top-level
        // slots is not fixed.
        for (GuiSlot guiSlot: category.values()) {
            render(poseStack, guiSlot);
        }
        poseStack.m_85849_();
    }

    private void render(PoseStack poseStack, GuiSlot guiSlot) {
        guiSlot.renderIcon(poseStack);
        // Each child is drawn after its parent, depth first.
        if (guiSlot.children != null) {
            for (GuiSlot gSlot: guiSlot.children.values()) {
                render(poseStack, gSlot);
            }
        }
    }

    /**
     * tempMinDis and tempSelected are scratch state for one selectByMouse call; 9999 means no
     * candidate yet, and both are reset on every exit so the next call starts fresh.
     */
    private double tempMinDis = 9999;

    private GuiSlot tempSelected = null;

    /**
     * The winning slot must lie within this distance of the mouse, or the selection is left
     * unchanged.
     */
    private final float minSelectDis = 3;

    public boolean selectByMouse(double mouseX, double mouseY, boolean selectByDepth) {
        for (GuiSlot guiSlot: category.values()) {
            selectByMouse(guiSlot, mouseX, mouseY, selectByDepth);
        }
        // For example, if the nearest selectable slot is 4 units away, the old selection stays and
        // false is returned.
        if (tempSelected != null && tempMinDis <= minSelectDis) {
            // 找到了。
            if (selectGuiSlot != null)
                selectGuiSlot.selected = false;
            selectGuiSlot = tempSelected;
            selectGuiSlot.selected = true;
            tempMinDis = 9999;
            tempSelected = null;
            return true;
        } else {
            tempMinDis = 9999;
            tempSelected = null;
        }
        return false;
    }

    private void selectByMouse(GuiSlot guiSlot, double mouseX, double mouseY, boolean selectByDepth) {
        // Straight-line distance in screen units; an offset of (3, 4) gives 5, which can never be
        // selected.
        double dis = Math.sqrt((guiSlot.screenX - mouseX) * (guiSlot.screenX - mouseX) + (guiSlot.screenY - mouseY) * (guiSlot.screenY - mouseY));
        // Within 3 units a slot can qualify even when it is not the closest so far. In depth mode
        // it can then win on lower screenDepth alone: at distances 1 and 2, the slot at 2 wins if
        // it is shallower. A candidate farther than 3 units gives way to any nearer slot.
        if ((dis < tempMinDis || dis < minSelectDis) && guiSlot.slotTag.selectable()) {
            if (selectByDepth) {
                if (tempSelected != null) {
                    // A closer but deeper slot within range does not replace the current
                    // candidate, and tempMinDis then keeps the candidate's own distance.
                    if (guiSlot.screenDepth < tempSelected.screenDepth || tempMinDis > minSelectDis) {
                        tempMinDis = dis;
                        tempSelected = guiSlot;
                    }
                } else {
                    tempMinDis = dis;
                    tempSelected = guiSlot;
                }
            } else {
                // Without depth mode the nearest selectable slot wins, and ties keep the slot
                // visited first.
                if (dis < tempMinDis) {
                    tempMinDis = dis;
                    tempSelected = guiSlot;
                }
            }
        }

        // Children are searched even when their parent is not selectable.
        if (guiSlot.children != null) {
            for (GuiSlot child: guiSlot.children.values()) {
                selectByMouse(child, mouseX, mouseY, selectByDepth);
            }
        }
    }

    public void selectBySlotName(String slotName) {
        // The old selection is cleared first, so if no selectable slot has that name, nothing
        // stays selected.
        if (selectGuiSlot != null) {
            selectGuiSlot.selected = false;
            selectGuiSlot = null;
        }
        selectBySlotName(category, slotName);
    }

    private void selectBySlotName(Map<String, GuiSlot> category, String slotName) {
        for (GuiSlot guiSlot: category.values()) {
            // Only a selectable slot with the exact name matches; a slot that does not match has
            // its children searched depth first.
            if (slotName.equals(guiSlot.slotTag.getSlotName()) && guiSlot.slotTag.selectable()) {
                guiSlot.selected = true;
                selectGuiSlot = guiSlot;
                return ;
            }
            if (guiSlot.children != null)
                selectBySlotName(guiSlot.children, slotName);
        }
    }

}
