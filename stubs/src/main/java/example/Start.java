// The example start: plays the game's part, printing each step.
package example;

import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.*;

public class Start {
	public static void main(String[] args) throws Exception {
		class_2966.method_12851();
		class_1792 elixir = class_2378.field_11142.method_10223(new class_2960("powerfulelixirs:elixir"));
		class_1937 world = new class_1937(false);
		class_3222 player = new class_3222(world), saved = new class_3222(world);
		class_2371<class_1799> group = class_2371.method_10211();
		elixir.method_7859().method_7738(group);
		for(class_1799 stack : group) {
			List<class_2561> tooltip = new ArrayList<>();
			elixir.method_7851(stack, world, tooltip, null);
			System.out.printf("listed %s, colour %06X, tooltip %s%n", elixir.method_7866(stack), ColorProviderRegistry.ITEM.get(elixir).method_1704(stack, 0),
					tooltip.stream().map(class_2561::method_10851).toList());
		}
		for(int i : new int[] {0, 2, 3}) {
			print("drank " + elixir.method_7866(group.get(i)) + ", holds " + elixir.method_7861(group.get(i), world, player).method_7909().method_7876(), player);
		}
		player.method_7344().method_7580(5);
		player.method_5773();
		System.out.println("food level 5, after a tick " + player.method_7344().method_7586());
		player.method_5643(new class_1282(), 1000);
		print("1000 damage: health " + player.method_6032() + ", statuses " + world.statuses, player);
		print("respawned", new class_3324().method_14556(player, false));
		saved.method_6092(new class_1293(class_1294.field_5904, 2100000000, 0));
		new class_3324().method_14570(new class_2535(), saved);
		print("connected with a long speed saved", saved);
	}

	static void print(String step, class_1309 entity) {
		System.out.println(step + ", effects " + entity.method_6026().stream()
				.map(e -> e.method_5579().method_5567() + " " + e.method_5578() + (e.method_5593() ? " infinite" : " for " + e.method_5584())).toList());
	}
}
