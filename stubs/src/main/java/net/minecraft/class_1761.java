// Stand-in: ItemGroup.
package net.minecraft;

public class class_1761 {
	public void method_7738(class_2371<class_1799> stacks) {
		for(class_1792 item : class_2378.field_11142) item.method_7850(this, stacks);
	}
}
