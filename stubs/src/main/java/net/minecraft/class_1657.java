// Stand-in: PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1702 hungerManager = new class_1702();
	private final class_1656 abilities = new class_1656();
	private final class_1661 inventory = new class_1661();

	public class_1657(class_1937 world) { super(world); }
	public class_1702 method_7344() { return hungerManager; }
	public class_1656 method_31549() { return abilities; }
	public class_1661 method_31548() { return inventory; }
	public void method_7259(class_3445 stat) {}
}
