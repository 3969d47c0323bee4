/*
 * Marks chests as view-only by storing a byte under a plugin-namespaced "chest" key in each chest
 * block's persistent data container, and reads that flag back. Each public method takes whether
 * the wrapped chest is half of a double chest. If it is, the method gets both halves from the
 * inventory holder and applies the per-block helper to each. A stored 1 means marked, and every
 * write is followed by update().
 */
package me.quasanix.vochests;

import org.bukkit.NamespacedKey;
import org.bukkit.block.Chest;
import org.bukkit.block.DoubleChest;
import org.bukkit.persistence.PersistentDataType;

public final class VOChest {

    private final NamespacedKey key;
    private final Chest chest;

    public VOChest(VOChests plugin, Chest chest) {
        this.chest = chest;
        key = new NamespacedKey(plugin, "chest");
    }

    public boolean create(boolean isDoubleChest) {
        if (isDoubleChest) {
            DoubleChest doubleChest = (DoubleChest) chest.getInventory().getHolder();
            Chest leftChest = (Chest) doubleChest.getLeftSide();
            Chest rightChest = (Chest) doubleChest.getRightSide();
            // With &&, if the left half is already marked the right half is never attempted and
            // false is returned.
            return internalCreate(leftChest) && internalCreate(rightChest);
        }
        return internalCreate(chest);
    }

    private boolean internalCreate(Chest chest) {
        if (internalIsValid(chest))
            return false;
        chest.getPersistentDataContainer().set(key, PersistentDataType.BYTE, (byte) 1);
        // The Chest is a block-state snapshot, so the new data only reaches the world block once
        // update() writes it back.
        chest.update();
        return true;
    }

    public boolean delete(boolean isDoubleChest) {
        if (isDoubleChest) {
            DoubleChest doubleChest = (DoubleChest) chest.getInventory().getHolder();
            Chest leftChest = (Chest) doubleChest.getLeftSide();
            Chest rightChest = (Chest) doubleChest.getRightSide();
            // The non-short-circuit | runs both deletes, so both halves get cleared, and the
            // result is true if either half was marked.
            return internalDelete(leftChest) | internalDelete(rightChest);
        }
        return internalDelete(chest);
    }

    private boolean internalDelete(Chest chest) {
        if (!internalIsValid(chest))
            return false;
        // Writing 0 instead of removing the key leaves has() true, but the ==1 test in
        // internalIsValid then fails.
        chest.getPersistentDataContainer().set(key, PersistentDataType.BYTE, (byte) 0);
        chest.update();
        return true;
    }

    public boolean isValid(boolean isDoubleChest) {
        if (isDoubleChest) {
            DoubleChest doubleChest = (DoubleChest) chest.getInventory().getHolder();
            Chest leftChest = (Chest) doubleChest.getLeftSide();
            Chest rightChest = (Chest) doubleChest.getRightSide();
            // A double chest counts as view-only when either half carries the flag.
            return internalIsValid(leftChest) || internalIsValid(rightChest);
        }
        return internalIsValid(chest);
    }

    // A stored byte of 1 marks the chest as view-only
    private boolean internalIsValid(Chest chest) {
        return chest.getPersistentDataContainer().has(key, PersistentDataType.BYTE)
                && chest.getPersistentDataContainer().get(key, PersistentDataType.BYTE) == 1;
    }

}
