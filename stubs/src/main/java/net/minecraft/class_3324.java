// Stand-in: PlayerManager. MixinPlayerManager is woven into it.
package net.minecraft;

public class class_3324 {
	/**
	 * Copies nothing, unlike Minecraft.
	 */
	public class_3222 method_14556(class_3222 player, boolean alive) { return new class_3222(player.field_6002); }

	public void method_14570(class_2535 connection, class_3222 player) {}
}
