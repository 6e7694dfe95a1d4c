package sheridan.gunscraft.items.attachments.util.newSys;

/**
 * An attachment that locks or unlocks slots of the map; the key is what it writes into a slot's locks.
 */
public interface IAttachmentMapModifiable {

    /**
     * A slot stays unselectable while any such key is in its locks list.
     */
    String getKey();
}
