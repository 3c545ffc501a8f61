package unnamed;

public interface ShapeAppearanceAware {
    /**
     * Lets a view take a new ll3 shape model.
     */
    void setShapeAppearanceModel(ll3 shapeAppearanceModel);
}
