/*
 * Declares coordinate operations on j42 values: mapping packed long positions, alone or against
 * another j42, filling float matrices, returning a jm3 bound, and returning two further j42
 * values.
 */
package unnamed;

public interface j42 {
	long F(j42 coordinates, long position);

	long H(long position);

	void M(float[] matrix);

	long P(j42 coordinates, long position);

	void R(j42 coordinates, float[] matrix);

	jm3 V(j42 coordinates, boolean flag);

	long Y();

	long a0(long position);

	long c(long position);

	boolean i0();

	long j(long position);

	long l(long position);

	j42 n();

	j42 t();
}
