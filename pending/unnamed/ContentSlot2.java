/*
 * Marker interface that only narrows FunctionType and adds no members.
 */
package unnamed;

public interface ContentSlot2 extends FunctionType {}
