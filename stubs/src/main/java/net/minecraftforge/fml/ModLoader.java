// Stand-in for Forge's ModLoader: finds, constructs and sets up every @Mod class on the classpath, once.
package net.minecraftforge.fml;

import java.io.File;
import java.util.Arrays;

import org.objectweb.asm.Type;

import io.github.classgraph.*;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.*;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.*;

public class ModLoader {
	private static final ModLoader instance = new ModLoader();
	/**
	 * setRegistryName puts this namespace in front of names without a colon; it holds each mod's
	 * id while that mod's class is built and keeps the last one afterwards.
	 */
	public static String activeNamespace = "minecraft";
	private boolean loaded;

	public static ModLoader get() {
		return instance;
	}

	public synchronized void loadMods() {
		if (loaded)
			return;
		loaded = true;
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().enableFieldInfo().ignoreFieldVisibility().scan()) {
			for (ClassInfo mod : scan.getClassesWithAnnotation(Mod.class.getName())) {
				ModFileScanData scanData = scanData(scan, mod.getClasspathElementFile());
				activeNamespace = mod.loadClass().getAnnotation(Mod.class).value();
				ModList.get().files.put(activeNamespace, new ModFileInfo(new ModFile(scanData)));
				mod.loadClass().getConstructor().newInstance();
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Posts Register only for these five registries, in this order, on the mod bus; Forge
		// posts it for every registry.
		for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.POTIONS,
				ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.SOUND_EVENTS))
			modBus.post(new RegistryEvent.Register<>(registry));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new ModelRegistryEvent());
	}

	private static ModFileScanData scanData(ScanResult scan, File root) {
		ModFileScanData scanData = new ModFileScanData();
		for (ClassInfo c : scan.getAllClasses())
			if (root.equals(c.getClasspathElementFile())) {
				add(scanData, c.getAnnotationInfo(), c.getName(), c.getName());
				for (FieldInfo field : c.getDeclaredFieldInfo())
					add(scanData, field.getAnnotationInfo(), c.getName(), field.getName());
			}
		return scanData;
	}

	private static void add(ModFileScanData scanData, AnnotationInfoList annotations, String className, String memberName) {
		for (AnnotationInfo annotation : annotations)
			scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getObjectType(annotation.getName().replace('.', '/')),
					Type.getObjectType(className.replace('.', '/')), memberName));
	}
}
