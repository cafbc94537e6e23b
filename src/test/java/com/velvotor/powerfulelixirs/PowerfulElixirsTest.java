/*
 * Tests the elixir mod through the game classes. start() bootstraps once and fetches the
 * registered elixir, which all tests share, and each test gets a fresh non-client world, players,
 * mob and player manager. Helpers build elixir stacks, drink them and render entities' effects as
 * sorted text for the asserts. Config flags that a test turns off are reset after it.
 */
package com.velvotor.powerfulelixirs;

import static org.junit.jupiter.api.Assertions.*;

import com.velvotor.powerfulelixirs.effect.InfinityStatusEffectInstance;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class PowerfulElixirsTest {
	static class_1792 elixir;
	final class_1937 world = new class_1937(false);
	final class_3222 player = new class_3222(world), other = new class_3222(world);
	final class_1309 mob = new class_1309(world);
	final class_3324 players = new class_3324();
	final class_1291 speed = class_1294.field_5904;

	@BeforeAll
	static void start() throws Exception {
		// Bootstrap runs the main entrypoints, which register the elixir, so it must come before
		// this lookup.
		class_2966.method_12851();
		elixir = class_2378.field_11142.method_10223(new class_2960("powerfulelixirs:elixir"));
	}

	@AfterEach
	void restoreConfig() {
		PowerfulElixirs.getConfig().keepOnDeath = PowerfulElixirs.getConfig().floatingTotem = true;
	}

	static class_1799 stack(String potion) {
		return class_1844.method_8061(new class_1799(elixir), class_2378.field_11143.method_10223(new class_2960(potion)));
	}

	static class_1799 own(class_1291 effect) {
		return class_1844.method_8056(new class_1799(elixir), List.of(new InfinityStatusEffectInstance(effect, 0)));
	}

	static class_1799 drink(class_1799 stack, class_1309 user) {
		return elixir.method_7861(stack, user.field_6002, user);
	}

	static String effects(Collection<class_1293> effects) {
		// Gives text such as "speed 0 infinite"; sorting keeps the result independent of the
		// effect map's iteration order.
		return effects.stream().map(e -> class_2378.field_11159.method_10221(e.method_5579()).method_12832() + " " + e.method_5578()
				+ (e.method_5593() ? " infinite" : "") + (e.method_5581() || e.method_5592() ? " shown" : "")).sorted().toList().toString();
	}

	static String effects(class_1309... entities) {
		String all = "";
		for(class_1309 entity : entities) all += effects(entity.method_6026());
		return all;
	}

	@Test
	void startWritesTheConfig() throws Exception {
		assertEquals("{\n\t// Keep infinite effects on death\n\t\"keepOnDeath\": true,\n\t// Show floating totem for Elixir of Undying.\n\t\"floatingTotem\": true\n}",
				Files.readString(Path.of("config/powerfulelixirs.json")));
	}

	@Test
	void groupListsEachEffectAndAmplifierOnceThenTheOwnElixirs() {
		class_2371<class_1799> stacks = class_2371.method_10211();
		// long_swiftness is expected to be absent because it repeats swiftness's speed at
		// amplifier 0, while strong_swiftness stays in as amplifier 1.
		elixir.method_7859().method_7738(stacks);
		assertEquals("[[speed 0 shown], [speed 1 shown], [hungerless 0 infinite], [undying 0 infinite]]",
				stacks.stream().map(stack -> effects(class_1844.method_8067(stack))).toList().toString());
	}

	@Test
	void drinkingMakesEffectsInfiniteAndHiddenButNotInstantOnesNorOnAClient() {
		class_3222 client = new class_3222(new class_1937(true));
		// With this ability flag set, the asserts below expect an unconsumed stack and no bottle
		// in the inventory.
		other.method_31549().field_7477 = true;
		assertSame(class_1802.field_8469, drink(stack("swiftness"), player).method_7909());
		assertFalse(drink(stack("healing"), other).method_7960());
		assertEquals(List.of(), other.method_31548().field_7547);
		drink(stack("swiftness"), client);
		// A timed speed added later must leave the infinite one as it was, per the expected
		// summary.
		player.method_6092(new class_1293(speed, 100, 0));
		// Drunk effects lose the shown flag, the instant healing leaves other nothing lasting, and
		// the client-world drink applies nothing.
		assertEquals("[speed 0 infinite][][]", effects(player, other, client));
		// Healing at amplifier 0 adds 4 << 0 = 4 to the starting health of 20.
		assertEquals(24, other.method_6032());
	}

	@Test
	void elixirShowsItsNameTooltipAndColour() {
		List<class_2561> lines = new ArrayList<>();
		elixir.method_7851(stack("strong_swiftness"), world, lines, null);
		elixir.method_7851(stack("water"), world, lines, null);
		assertEquals("[potion.withDuration potion.withAmplifier effect.minecraft.speed potion.potency.1 \u221e, effect.none]",
				lines.stream().map(class_2561::method_10851).toList().toString());
		assertEquals("item.powerfulelixirs.elixir.effect.undying", elixir.method_7866(own(PowerfulElixirs.undyingEffect)));
		assertEquals("item.powerfulelixirs.elixir.effect.swiftness", elixir.method_7866(stack("strong_swiftness")));
		class_326 colour = ColorProviderRegistry.ITEM.get(elixir);
		// Layer 0 takes the effect colour, here speed alone at 0x7CAFC6, and layer 1 gets -1.
		assertEquals(List.of(0x7CAFC6, -1), List.of(colour.method_1704(stack("swiftness"), 0), colour.method_1704(stack("swiftness"), 1)));
	}

	@Test
	void hungerlessKeepsAPlayerFedAndUndyingSavesItInsteadOfATotem() {
		class_3222 quiet = new class_3222(world);
		for(class_1309 user : List.of(player, mob, quiet)) {
			drink(own(PowerfulElixirs.hungerlessEffect), user);
			drink(own(PowerfulElixirs.undyingEffect), user);
		}
		player.method_7344().method_7580(3);
		player.method_5773();
		mob.method_5773();
		// mob drank both elixirs yet is expected at 0 health, like other, which drank none, while
		// player is saved at 1.
		List.of(player, other, mob).forEach(entity -> entity.method_5643(new class_1282(), 1000));
		PowerfulElixirs.getConfig().floatingTotem = false;
		quiet.method_5643(new class_1282(), 1000);
		assertEquals(20, player.method_7344().method_7586());
		assertEquals(List.of(1f, 0f, 0f, 1f), List.of(player.method_6032(), other.method_6032(), mob.method_6032(), quiet.method_6032()));
		assertEquals("[absorption 1 shown, fire_resistance 0 shown, hungerless 0 infinite, regeneration 1 shown, undying 0 infinite]", effects(player));
		// One status byte, 35, is expected, from player's rescue; quiet is saved at 1 health with
		// floatingTotem off and sends none.
		assertEquals(List.of((byte) 35), world.statuses);
	}

	@Test
	void respawnAndConnectKeepInfiniteEffectsWhenOn() {
		drink(stack("swiftness"), player);
		player.method_6092(new class_1293(class_1294.field_5924, 2000000001, 0));
		other.method_6092(new class_1293(speed, 2000000001, 2));
		other.method_6092(new class_1293(class_1294.field_5924, 2000000000, 0));
		// A saved duration of 2000000001 is expected back as infinite on connect, while 2000000000
		// stays timed.
		players.method_14570(new class_2535(), other);
		// The respawned copy keeps only the infinite speed, not the long regeneration.
		assertEquals("[speed 0 infinite][regeneration 0 shown, speed 2 infinite]", effects(players.method_14556(player, false), other));
		PowerfulElixirs.getConfig().keepOnDeath = false;
		// With keepOnDeath off, the respawned copy is expected to be empty, and player's long
		// regeneration stays timed after connecting.
		players.method_14570(new class_2535(), player);
		assertEquals("[][regeneration 0 shown, speed 0 infinite]", effects(players.method_14556(player, false), player));
	}
}
