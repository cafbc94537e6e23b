// Stand-in: Potion.
package net.minecraft;

import java.util.List;

public record class_1842(String baseName, List<class_1293> method_8049) {
	public class_1842(String baseName, class_1293... effects) { this(baseName, List.of(effects)); }
	public boolean method_8050() { return method_8049.stream().anyMatch(effect -> effect.method_5579().method_5561()); }

	public String method_8051(String prefix) {
		return prefix + (baseName != null ? baseName : class_2378.field_11143.method_10221(this).method_12832());
	}
}
