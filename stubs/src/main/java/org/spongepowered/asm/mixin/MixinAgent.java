// Mixin stand-in: a Java agent weaving the mixins that each fabric.mod.json names, as far as the mod's two need.
package org.spongepowered.asm.mixin;

import blue.endless.jankson.*;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.stream.Stream;
import net.fabricmc.loader.api.FabricLoader;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.commons.Method;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class MixinAgent implements ClassFileTransformer {
	private static final Type RETURNABLE = Type.getType(CallbackInfoReturnable.class);
	private final Map<String, List<ClassNode>> mixins = new HashMap<>();

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinAgent agent = new MixinAgent();
		Jankson jankson = Jankson.builder().build();
		for(JsonObject mod : FabricLoader.mods()) {
			for(String name : mod.get(String[].class, "mixins")) {
				JsonObject config = jankson.load(ClassLoader.getSystemResourceAsStream(name));
				JsonObject refmap = jankson.load(ClassLoader.getSystemResourceAsStream(config.get(String.class, "refmap"))).getObject("mappings");
				for(String mixin : config.get(String[].class, "mixins")) {
					mixin = (config.get(String.class, "package") + "." + mixin).replace('.', '/');
					agent.add(mixin, refmap.getObject(mixin));
				}
			}
		}
		instrumentation.addTransformer(agent);
	}

	// Reads the class file without loading it; renames it to the target and resolves each @Inject.
	private void add(String mixin, JsonObject references) throws Exception {
		ClassNode read = new ClassNode(), renamed = new ClassNode();
		new ClassReader(ClassLoader.getSystemResourceAsStream(mixin + ".class").readAllBytes()).accept(read, 0);
		String target = ((Type) value(annotation(read.invisibleAnnotations, "Mixin"), "value")).getInternalName();
		read.accept(new ClassRemapper(renamed, new SimpleRemapper(mixin, target)));
		for(MethodNode method : renamed.methods) {
			AnnotationNode inject = annotation(method.invisibleAnnotations, "Inject");
			if(inject == null) continue;
			String reference = references.get(String.class, (String) value(inject, "method"));
			inject.values.set(inject.values.indexOf("method") + 1, reference.substring(reference.indexOf(';') + 1));
		}
		mixins.computeIfAbsent(target, k -> new ArrayList<>()).add(renamed);
	}

	private static AnnotationNode annotation(List<AnnotationNode> annotations, String name) {
		return annotations == null ? null : annotations.stream().filter(a -> a.desc.endsWith("/" + name + ";")).findFirst().orElse(null);
	}

	private static Object value(AnnotationNode annotation, String key) {
		int i = annotation.values.indexOf(key);
		return i < 0 ? null : annotation.values.get(i + 1);
	}

	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if(!mixins.containsKey(name)) return null;
		try {
			ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
			new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9, writer) {
				public MethodVisitor visitMethod(int access, String method, String desc, String signature, String[] exceptions) {
					MethodVisitor visitor = super.visitMethod(access, method, desc, signature, exceptions);
					for(ClassNode mixin : mixins.get(name)) {
						for(MethodNode handler : mixin.methods) {
							AnnotationNode inject = annotation(handler.invisibleAnnotations, "Inject");
							if(inject != null && value(inject, "method").equals(method + desc)) {
								visitor = injector(visitor, access, method, desc, name, handler, inject);
							}
						}
					}
					return visitor;
				}

				public void visitEnd() {
					for(ClassNode mixin : mixins.get(name)) {
						mixin.fields.forEach(field -> field.accept(this));
						for(MethodNode method : mixin.methods) {
							if(!method.name.equals("<init>") && annotation(method.invisibleAnnotations, "Shadow") == null) method.accept(this);
						}
					}
					super.visitEnd();
				}
			}, ClassReader.EXPAND_FRAMES);
			return writer.toByteArray();
		} catch (Throwable t) {
			t.printStackTrace(); // else dropped silently
			return null;
		}
	}

	// Calls the handler at the start of the target method, or before each of its returns.
	private static MethodVisitor injector(MethodVisitor visitor, int access, String method, String desc, String owner, MethodNode handler, AnnotationNode inject) {
		// Only HEAD is told apart: any other injection point means before every return, unlike
		// Mixin, which has many kinds such as INVOKE and TAIL.
		boolean head = value((AnnotationNode) value(inject, "at"), "value").equals("HEAD"), cancellable = Boolean.TRUE.equals(value(inject, "cancellable"));
		return new AdviceAdapter(Opcodes.ASM9, visitor, access, method, desc) {
			protected void onMethodEnter() {
				if(head) inject();
			}

			protected void onMethodExit(int opcode) {
				if(!head && opcode != ATHROW) inject();
			}

			// A void target's handler takes it as its CallbackInfo.
			private void inject() {
				Type returns = getReturnType();
				if(head || returns == Type.VOID_TYPE) push((Type) null);
				else box(returns);
				newInstance(RETURNABLE);
				dupX1();
				swap();
				invokeConstructor(RETURNABLE, Method.getMethod("void <init> (Object)"));
				int info = newLocal(RETURNABLE);
				storeLocal(info);
				loadThis();
				loadArgs();
				loadLocal(info);
				visitMethodInsn(INVOKESPECIAL, owner, handler.name, handler.desc, false);
				// A void target never cancels here, even when cancellable, unlike Mixin, where a
				// cancelled callback ends the method.
				if(returns == Type.VOID_TYPE || head && !cancellable) return;
				loadLocal(info);
				invokeVirtual(RETURNABLE, Method.getMethod("Object getReturnValue ()"));
				// At a return, the callback's value is always returned, cancellable or not, while
				// Mixin lets a handler change it only when cancellable.
				if(!head) {
					unbox(returns);
					return;
				}
				// A return value that the handler set ends the method.
				Label carryOn = newLabel();
				dup();
				// Only a non-null value ends the method, unlike Mixin, which checks whether the
				// callback was cancelled.
				ifNull(carryOn);
				unbox(returns);
				returnValue();
				mark(carryOn);
				Object[] locals = Stream.concat(Stream.of(owner), Stream.of(getArgumentTypes()).map(Type::getInternalName)).toArray();
				visitFrame(Opcodes.F_NEW, locals.length, locals, 1, new Object[] {"java/lang/Object"});
				pop();
			}
		};
	}
}
