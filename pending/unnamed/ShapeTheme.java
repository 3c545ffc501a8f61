/*
 * Value holder for eight corner shapes. The no-arg constructor fills each of them from the
 * matching ShapeTokens entry. Equality, hashing and the string form each cover all eight fields,
 * so two themes built this way compare equal as long as the tokens have not changed between the
 * two constructions.
 */
package unnamed;

public final class ShapeTheme {
    public final CornerShape extraExtraLarge;
    public final CornerShape extraLarge;
    public final CornerShape extraLargeIncreased;
    public final CornerShape extraSmall;
    public final CornerShape large;
    public final CornerShape largeIncreased;
    public final CornerShape medium;
    public final CornerShape small;

    /**
     * Each token is read once into a local and then assigned; the fields are final and
     * independent, so the order of the assignments has no effect.
     */
    public ShapeTheme() {
        CornerShape cornerExtraSmall = ShapeTokens.cornerExtraSmall;
        CornerShape cornerSmall = ShapeTokens.cornerSmall;
        CornerShape cornerMedium = ShapeTokens.cornerMedium;
        CornerShape cornerLarge = ShapeTokens.cornerLarge;
        CornerShape cornerLargeIncreased = ShapeTokens.cornerLargeIncreased;
        CornerShape cornerExtraLarge = ShapeTokens.cornerExtraLarge;
        CornerShape cornerExtraLargeIncreased = ShapeTokens.cornerExtraLargeIncreased;
        CornerShape cornerExtraExtraLarge = ShapeTokens.cornerExtraExtraLarge;
        this.extraSmall = cornerExtraSmall;
        this.small = cornerSmall;
        this.medium = cornerMedium;
        this.large = cornerLarge;
        this.extraLarge = cornerExtraLarge;
        this.largeIncreased = cornerLargeIncreased;
        this.extraLargeIncreased = cornerExtraLargeIncreased;
        this.extraExtraLarge = cornerExtraExtraLarge;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeTheme)) {
            return false;
        }
        ShapeTheme tokenShapes = (ShapeTheme)obj;
        // Fields are compared in a fixed order through Equality.areEqual, and the method returns
        // false at the first pair that differs.
        if (!Equality.areEqual(this.extraSmall, tokenShapes.extraSmall)) {
            return false;
        }
        if (!Equality.areEqual(this.small, tokenShapes.small)) {
            return false;
        }
        if (!Equality.areEqual(this.medium, tokenShapes.medium)) {
            return false;
        }
        if (!Equality.areEqual(this.large, tokenShapes.large)) {
            return false;
        }
        if (!Equality.areEqual(this.extraLarge, tokenShapes.extraLarge)) {
            return false;
        }
        if (!Equality.areEqual(this.largeIncreased, tokenShapes.largeIncreased)) {
            return false;
        }
        if (!Equality.areEqual(this.extraLargeIncreased, tokenShapes.extraLargeIncreased)) {
            return false;
        }
        return Equality.areEqual(this.extraExtraLarge, tokenShapes.extraExtraLarge);
    }

    public final int hashCode() {
        // Standard 31-multiplier hash over the fields in the order extraSmall, small, medium,
        // large, extraLarge, largeIncreased, extraLargeIncreased, extraExtraLarge. A change of 1
        // in extraExtraLarge's hash moves the result by 1, while the same change in extraSmall's
        // hash moves it by 31^7 modulo 2^32. Unlike equals, it calls hashCode on each field
        // directly, so every field must be non-null.
        return this.extraExtraLarge.hashCode() + (
            (
                (
                    (
                        (
                            (
                                (
                                    this.extraSmall.hashCode() * 31 + this.small.hashCode()
                                ) * 31 + this.medium.hashCode()
                            ) * 31 + this.large.hashCode()
                        ) * 31 + this.extraLarge.hashCode()
                    ) * 31 + this.largeIncreased.hashCode()
                ) * 31 + this.extraLargeIncreased.hashCode()
            ) * 31
        );
    }

    public final String toString() {
        // Prints largeIncreased before extraLarge, which differs from the field declaration order;
        // code that parses this output must expect that order and these exact labels.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extraLargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ')';
    }
}
