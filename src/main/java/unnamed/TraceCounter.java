package unnamed;

public class TraceCounter {
   public static int depth;

   /**
    * Lowers depth but never below zero. Always returns 0.
    */
   public static float endTrace(String section) {
      int current = depth;
      if (current > 0) {
         depth = current - 1;
      }

      return 0.0F;
   }
}
