// Stand-in: LivingEntity. MixinLivingEntity is woven into it.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
	private final Map<class_1291, class_1293> effects = new HashMap<>();
	private float health = 20;

	public class_1309(class_1937 world) { super(world); }
	public Map<class_1291, class_1293> method_6088() { return effects; }
	public Collection<class_1293> method_6026() { return effects.values(); }
	public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }

	public boolean method_37222(class_1293 effect, class_1297 source) {
		class_1293 active = effects.putIfAbsent(effect.method_5579(), effect);
		return active == null || active.method_5590(effect);
	}

	public boolean method_6095(class_1282 source) { return false; }

	public boolean method_5643(class_1282 source, float amount) {
		health -= amount;
		// Unlike Minecraft, health has no max cap and is floored at 0 only if the totem check
		// fails.
		if(health <= 0 && !method_6095(source)) health = 0;
		return true;
	}

	public float method_6032() { return health; }
	public void method_6033(float health) { this.health = health; }
	public void method_5773() { effects.values().removeIf(effect -> !effect.tick(this)); }
}
