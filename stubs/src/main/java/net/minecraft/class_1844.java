// Stand-in: PotionUtil.
package net.minecraft;

import java.util.*;

public class class_1844 {
	public static List<class_1293> method_8067(class_1799 stack) {
		List<class_1293> effects = new ArrayList<>(stack.potion.method_8049());
		effects.addAll(stack.customEffects);
		return effects;
	}


	public static class_1799 method_8061(class_1799 stack, class_1842 potion) { stack.potion = potion; return stack; }
	public static class_1799 method_8056(class_1799 stack, Collection<class_1293> effects) { stack.customEffects = List.copyOf(effects); return stack; }

	public static class_1842 method_8063(class_1799 stack) { return stack.potion; }

	public static int method_8064(class_1799 stack) {
		int[] sum = new int[4];
		// Counts every effect, unlike Minecraft, which skips effects without particles and gives 0
		// if none remain.
		for(class_1293 effect : method_8067(stack)) {
			int color = effect.method_5579().method_5556(), weight = effect.method_5578() + 1;
			for(int i = 0; i < 3; i++) sum[i] += weight * (color >> 16 - 8 * i & 255);
			sum[3] += weight;
		}
		return sum[3] == 0 ? 0x385DC6 : sum[0] / sum[3] << 16 | sum[1] / sum[3] << 8 | sum[2] / sum[3];
	}
}
