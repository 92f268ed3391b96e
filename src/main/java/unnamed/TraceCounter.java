package unnamed;

public class TraceCounter {
   public static int depth;

   /**
    * Raises depth for a section that endTrace closes.
    */
   public static void beginTrace(String section) {
      depth++;
   }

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
