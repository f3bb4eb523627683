/*
 * Static long arithmetic helpers that handle overflow: checked addition, division under a
 * RoundingMode, binary gcd and saturating multiplication. They share no state.
 */
package app.codec2;

import java.math.RoundingMode;

public abstract class LongMath {
   public static long checkedAdd(long a, long b) {
      boolean noOverflow;
      // Overflow is possible only when a and b have the same sign and the sum's sign differs from
      // a's; Long.MAX_VALUE + 1 meets both conditions and throws.
      if (((a ^ b) < 0L || (a ^ a + b) >= 0L) & true) {
         noOverflow = true;
      } else {
         noOverflow = false;
      }

      if (noOverflow) {
         return a + b;
      } else {
         StringBuilder message = new StringBuilder("overflow: checkedAdd(");
         message.append(a);
         message.append(", ");
         message.append(b);
         message.append(")");
         throw new ArithmeticException(message.toString());
      }
   }

   public static long divide(long p, long q, RoundingMode mode) {
      // A null mode throws NullPointerException here, before any arithmetic.
      mode.getClass();
      // Division truncates toward zero, so div is already the DOWN result; q == 0 throws
      // ArithmeticException.
      long div = p / q;
      long rem = p - q * div;
      if (rem == 0L) {
         return div;
      } else {
         // -1 when the exact quotient is negative, 1 otherwise
         int signum = (int)((p ^ q) >> 63) | 1;
         switch (mode) {
            case UNNECESSARY:
               if (rem != 0L) {
                  throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
               }
               return div;
            case DOWN:
               return div;
            // Example -7/2: div is -3, rem is -1 and signum is -1, so FLOOR gives -4.
            case FLOOR:
               if (signum < 0) {
                  break;
               }
               return div;
            case UP:
               break;
            case CEILING:
               if (signum > 0) {
                  break;
               }
               return div;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
               long absRem = Math.abs(rem);
               // Compares |rem| with |q|/2 without halving; a result of zero means an exact tie.
               long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
               // A tie moves away from zero for HALF_UP, or for HALF_EVEN when div is odd: 7/2
               // gives 4, while 5/2 stays 2.
               if (cmpRemToHalfDivisor == 0L
                     ? mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN && (div & 1L) != 0L
                     : cmpRemToHalfDivisor > 0L) {
                  break;
               }
               return div;
            }
            default:
               throw new AssertionError();
         }

         // round away from zero
         return div + signum;
      }
   }

   public static long gcd(long a, long b) {
      Preconditions.checkNonNegative("a", a);
      Preconditions.checkNonNegative("b", b);
      if (a == 0L) {
         return b;
      } else if (b == 0L) {
         return a;
      } else {
         // The result gets back min(aTwos, bTwos) factors of two at the end.
         int aTwos = Long.numberOfTrailingZeros(a);
         a >>= aTwos;
         int bTwos = Long.numberOfTrailingZeros(b);

         // binary GCD on the odd parts
         long minDelta;
         long absDelta;
         // Each step sets b to min(a, b) and a to |a - b| with its twos removed, using sign masks
         // instead of branches. For gcd(12, 18), a is 3 and b is 9; one step makes both 3, and the
         // result is 3 << 1 = 6.
         for(b >>= bTwos; a != b; b += minDelta, a = absDelta >> Long.numberOfTrailingZeros(absDelta)) {
            long delta = a - b;
            minDelta = delta >> 63 & delta;
            absDelta = delta - minDelta - minDelta;
         }

         return a << Math.min(aTwos, bTwos);
      }
   }

   public static long saturatedMultiply(long a, long b) {
      // More than 65 leading zeros in total means the product fits in a long, so it is returned
      // directly.
      int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
      if (leadingZeros > 65) {
         return a * b;
      } else {
         // This is Long.MAX_VALUE, or Long.MIN_VALUE when the signs differ, because adding 1 wraps
         // around.
         long limit = Long.MAX_VALUE + ((a ^ b) >>> 63);
         if ((leadingZeros < 64) | ((b == Long.MIN_VALUE) & a < 0L)) {
            return limit;
         } else {
            long result = a * b;
            // The division check catches the overflow cases that remain; a == 0 gives 0.
            return a != 0L && result / a != b ? limit : result;
         }
      }
   }
}
