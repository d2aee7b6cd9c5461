// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	public byte getId() { return TAG_LIST; }
	/**
	 * Throws where Minecraft returns an empty compound.
	 */
	public CompoundTag getCompound(int i) { return (CompoundTag) get(i); }
	public ListTag copy() { ListTag l = new ListTag(); forEach(t -> l.add(t.copy())); return l; }
}
