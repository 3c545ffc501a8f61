package unnamed;

import java.util.ArrayList;

public final class IntGrid {
  // Values are stored in int[] chunks of 768 entries each.
  public ArrayList chunks = (ArrayList) null;

  /**
   * Index 1000 reads chunk 1, slot 232. chunks must be assigned and hold enough arrays first.
   */
  public final int get(int i) {
    return ((int[]) this.chunks.get(i / 768))[i % 768];
  }

  public final void set(int i, int value) {
    ((int[]) this.chunks.get(i / 768))[i % 768] = value;
  }
}
