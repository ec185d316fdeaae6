// Stand-in for CameraX's Config (androidx.camera:camera-core is not served here), under the name the
// magnifier calls it by: an option's key and the priority a value is set with.
package oOooOoO.oOO0o0OO.oOoOO000.oooo000O;

public interface oOOO0OoO {

    /** How strongly a value is set: OPTIONAL gives way to a value set REQUIRED or ALWAYS_OVERRIDE. */
    enum o0OoooOo { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }

    /** An option of a use case's configuration, known by its id. */
    final class Option<T> {
        public final String id;

        public Option(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id;
        }
    }
}
