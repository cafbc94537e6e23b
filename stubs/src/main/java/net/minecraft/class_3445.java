// Stand-in: Stat.
package net.minecraft;

public class class_3445 {}
