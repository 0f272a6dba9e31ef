/*
 * Immutable snapshot of one entity's health, kills, attribute values, active effects and kind.
 */
package nel;

import java.util.*;

public record LensFacts(UUID id, float health, float maxHealth, float absorption, int kills, Map<String, Double> attributes, List<String> effects, Disposition disposition) {}
