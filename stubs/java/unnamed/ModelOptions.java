// Stand-in for the ML Kit model options a ModelHolder is made with: no served ML Kit version has the
// type under a public name, and ModelHolder reads nothing from it.
package unnamed;

public class ModelOptions {
}
