// Stand-in for Minecraft's IWorld.
package net.minecraft.world;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.*;
import net.minecraft.world.storage.IWorldInfo;

public class IWorld {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	private final IWorldInfo worldInfo = new IWorldInfo();
	private final Random random = new Random();

	public IWorld(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public IWorldInfo func_72912_H() {
		return worldInfo;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public Random func_201674_k() {
		return random;
	}

	/**
	 * Ignores the position and returns an empty DifficultyInstance; Minecraft derives one from the
	 * world's difficulty and local time.
	 */
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		return entities.stream().filter(clazz::isInstance).map(entity -> (T) entity)
				.filter(entity -> entity.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test(entity))).collect(Collectors.toList());
	}
}
