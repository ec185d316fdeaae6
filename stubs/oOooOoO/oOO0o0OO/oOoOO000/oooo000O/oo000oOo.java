// Stand-in for CameraX's MutableOptionsBundle (see oOOO0OoO), under the name the magnifier calls it by.
package oOooOoO.oOO0o0OO.oOoOO000.oooo000O;

import java.util.HashMap;
import java.util.Map;

/** The options of a configuration, each with the priority it was set with. */
public final class oo000oOo implements oOOO0OoO {
    private final Map<Option<?>, Object> values = new HashMap<>();
    private final Map<Option<?>, o0OoooOo> priorities = new HashMap<>();

    /** An empty bundle. */
    public static oo000oOo oo0oOOoO() {
        return new oo000oOo();
    }

    /** A copy of [other]. */
    public static oo000oOo from(oo000oOo other) {
        oo000oOo copy = new oo000oOo();
        copy.values.putAll(other.values);
        copy.priorities.putAll(other.priorities);
        return copy;
    }

    /** Sets each option of [other] that this bundle does not set. */
    public void putAllAbsent(oo000oOo other) {
        for (Map.Entry<Option<?>, Object> entry : other.values.entrySet()) {
            if (!values.containsKey(entry.getKey())) {
                values.put(entry.getKey(), entry.getValue());
                priorities.put(entry.getKey(), other.priorities.get(entry.getKey()));
            }
        }
    }

    /** Sets [option]; an OPTIONAL value does not replace one set with a stronger priority. */
    public <T> void oo0oOo0O(Option<T> option, o0OoooOo priority, T value) {
        o0OoooOo old = priorities.get(option);
        if (old != null && priority == o0OoooOo.OPTIONAL && old != o0OoooOo.OPTIONAL) {
            return;
        }
        values.put(option, value);
        priorities.put(option, priority);
    }

    /** The value of [option], or [valueIfMissing] when it is not set. */
    @SuppressWarnings("unchecked")
    public <T> T oOO0o0OO(Option<T> option, T valueIfMissing) {
        return values.containsKey(option) ? (T) values.get(option) : valueIfMissing;
    }

    /** Whether [option] is set. */
    public boolean oOoOO000(Option<?> option) {
        return values.containsKey(option);
    }

    /** The value of [option]; it must be set. */
    @SuppressWarnings("unchecked")
    public <T> T oOooO00O(Option<T> option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return (T) values.get(option);
    }
}
