/*
 * Subclass of j12 that adds no fields or methods of its own.
 */
package unnamed;

public final class ResumeStub extends j12 {
}
