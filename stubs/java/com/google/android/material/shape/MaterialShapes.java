// Opens what material 1.2.1 keeps package-private about corner treatments (making one for a corner
// family, the size of a rounded or a cut corner) to the decompiled shape model in unnamed/.
package com.google.android.material.shape;

public final class MaterialShapes {
    private MaterialShapes() {
    }

    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        return MaterialShapeUtils.createCornerTreatment(cornerFamily);
    }

    public static float radiusOf(RoundedCornerTreatment corner) {
        return corner.radius;
    }

    public static float sizeOf(CutCornerTreatment corner) {
        return corner.size;
    }
}
