// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Tag> implements Tag {
	private record StringTag(String value) implements Tag {
		public byte getId() { return TAG_STRING; }
		public Tag copy() { return this; }
	}
	public byte getId() { return TAG_COMPOUND; }
	/**
	 * Matches only the exact type id, unlike Minecraft, which also accepts its any-number id.
	 */
	public boolean contains(String key, int type) { return containsKey(key) && get(key).getId() == type; }
	public CompoundTag getCompound(String key) { return contains(key, TAG_COMPOUND) ? (CompoundTag) get(key) : new CompoundTag(); }
	public ListTag getList(String key, int type) { return contains(key, TAG_LIST) && ((ListTag) get(key)).stream().allMatch(t -> t.getId() == type) ? (ListTag) get(key) : new ListTag(); }
	public String getString(String key) { return contains(key, TAG_STRING) ? ((StringTag) get(key)).value : ""; }
	public void putString(String key, String value) { put(key, new StringTag(value)); }
	public CompoundTag copy() { CompoundTag c = new CompoundTag(); forEach((k, v) -> c.put(k, v.copy())); return c; }
}
