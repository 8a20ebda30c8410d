// Stand-in for Minecraft's AttributeModifierMap.
package net.minecraft.entity.ai.attributes;

import java.util.*;

public class AttributeModifierMap {
	private final Map<String, Double> baseValues;

	private AttributeModifierMap(Map<String, Double> baseValues) {
		this.baseValues = baseValues;
	}

	/**
	 * Returns the stored base value only. Modifiers are not modelled.
	 */
	public double func_233804_a_(String attribute) {
		return baseValues.get(attribute);
	}

	public static class MutableAttribute {
		private final Map<String, Double> baseValues = new HashMap<>();

		public MutableAttribute func_233815_a_(String attribute, double value) {
			baseValues.put(attribute, value);
			return this;
		}

		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap(new HashMap<>(baseValues));
		}
	}
}
