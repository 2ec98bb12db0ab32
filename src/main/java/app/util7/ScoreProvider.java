package app.util7;

public final class ScoreProvider {
  /**
   * Returns the same int for any seed and label.
   */
  public static int hashFor(int seed, String label) {
    return 1458476259;
  }

  /**
   * Returns a fixed float regardless of label or hash.
   */
  public static float weightFor(String label, int hash) {
    return 0.108548164f;
  }
}
