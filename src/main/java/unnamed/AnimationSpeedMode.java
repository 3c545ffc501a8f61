/*
 * Six modes: default, fast and slow, each for spatial and for effects animation.
 */
package unnamed;

public enum AnimationSpeedMode {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
