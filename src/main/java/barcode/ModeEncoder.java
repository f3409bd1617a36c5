/*
 * Finds a low-cost encoding of a byte array across five character modes with a pruned breadth
 * search. encode walks the bytes left to right, holding a set of Candidate states. Each step
 * expands every candidate into each mode that can carry the current byte or two-byte pair.
 * pruneCandidates then drops dominated states. After the last byte the lowest-cost Candidate
 * becomes the EncodedData. The static tables are built once in the static block, and data is the
 * only instance state.
 */
package barcode;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

import bits.EncodedData;

public final class ModeEncoder {
   static final String[] MODE_NAMES;
   static final int[][] LATCH_COSTS;
   /**
    * One row per mode and one column per byte value 0 to 255; an entry is the byte's code in that
    * mode, and 0 is treated as "cannot carry".
    */
   private static final int[][] CHAR_MODE_TABLE;
   /**
    * Indexed by current mode, then target mode; -1 forbids a shift, and any value of 0 or more
    * allows one.
    */
   static final int[][] SHIFT_TABLE;
   private final byte[] data;

   public ModeEncoder(byte[] data) {
      this.data = data;
   }

   // Keeps only the candidates that no other candidate dominates.
   private static Collection pruneCandidates(Iterable candidates) {
      // A candidate that an existing survivor dominates is skipped; otherwise the survivors it
      // dominates are removed and it is appended, so kept candidates stay in input order, and
      // empty input gives an empty list.
      LinkedList survivors = new LinkedList();

      Iterator it;
      outer:
      for (Candidate candidate : (Iterable<Candidate>) candidates) {
         it = survivors.iterator();

         while (it.hasNext()) {
            Candidate prev = (Candidate)it.next();
            if (prev.dominates(candidate)) {
               continue outer;
            }

            if (candidate.dominates(prev)) {
               it.remove();
            }
         }

         survivors.add(candidate);
      }

      return survivors;
   }

   private void addCharCandidates(Candidate parent, int pos, Collection out) {
      // Masking with 255 turns a signed byte into a table index, e.g. byte -1 becomes 255.
      char ch = (char)(this.data[pos] & 255);
      boolean inParentMode = CHAR_MODE_TABLE[parent.mode()][ch] > 0;
      Candidate pending = null;

      for(int m = 0; m <= 4; ++m) {
         int code = CHAR_MODE_TABLE[m][ch];
         if (code > 0) {
            // startAt runs at most once per parent, and every mode's latch and shift share its
            // result.
            if (pending == null) {
               pending = parent.startAt(pos);
            }

            // When the parent's mode already carries the byte, only staying in that mode or
            // latching to mode 2 is offered. Example: byte 97 from mode 0 has code 0 there, so
            // mode 1 offers latch(1, 2), since 97 - 95 = 2; SHIFT_TABLE[0][1] is -1, so no shift
            // is offered.
            if (!inParentMode || m == parent.mode() || m == 2) {
               out.add(pending.latch(m, code));
            }

            if (!inParentMode && SHIFT_TABLE[parent.mode()][m] >= 0) {
               out.add(pending.shift(m, code));
            }
         }
      }

      // The parent itself is also extended by withChar when it has pending characters or its mode
      // lacks the byte.
      if (parent.pendingChars() > 0 || CHAR_MODE_TABLE[parent.mode()][ch] == 0) {
         out.add(parent.withChar(pos));
      }

   }

   private static void addPairCandidates(Candidate parent, int pos, int pairCode, Collection out) {
      Candidate base = parent.startAt(pos);
      out.add(base.latch(4, pairCode));
      if (parent.mode() != 4) {
         out.add(base.shift(4, pairCode));
      }

      // Codes 3 and 4 can also go through mode 2 as two codes: 16 - 3 = 13 is byte 46's code in
      // mode 2, 16 - 4 = 12 is byte 44's code, and 1 is the code for byte 32.
      if (pairCode == 3 || pairCode == 4) {
         out.add(base.latch(2, 16 - pairCode).latch(2, 1));
      }

      if (parent.pendingChars() > 0) {
         out.add(parent.withChar(pos).withChar(pos + 1));
      }

   }

   private Collection stepChar(Iterable parents, int pos) {
      LinkedList unpruned = new LinkedList();

      for(Candidate parent : (Iterable<Candidate>) parents) {
         this.addCharCandidates(parent, pos, unpruned);
      }

      return pruneCandidates(unpruned);
   }

   private static Collection stepPair(Iterable parents, int pos, int pairCode) {
      LinkedList unpruned = new LinkedList();

      for(Candidate parent : (Iterable<Candidate>) parents) {
         addPairCandidates(parent, pos, pairCode, unpruned);
      }

      return pruneCandidates(unpruned);
   }

   public EncodedData encode() {
      // The search starts from Candidate.INITIAL alone, so with empty data the loop is skipped and
      // INITIAL is the result.
      Collection dp = Collections.singletonList(Candidate.INITIAL);
      int pos = 0;

      while(pos < this.data.length) {
         int nextPos = pos + 1;
         byte next;
         if (nextPos < this.data.length) {
            next = this.data[nextPos];
         } else {
            // Past the last byte next is 0, which matches no pair check, so a trailing byte is
            // never paired.
            next = 0;
         }

         // Two-byte sequences ("\r\n", ". ", ", ", ": ") that get a single pair code.
         int pairCode;
         switch (this.data[pos]) {
            case 13:
               pairCode = next != 10 ? 0 : 2;
               break;
            case 44:
               pairCode = next != 32 ? 0 : 4;
               break;
            case 46:
               pairCode = next != 32 ? 0 : 3;
               break;
            case 58:
               pairCode = next != 32 ? 0 : 5;
               break;
            default:
               pairCode = 0;
         }

         if (pairCode > 0) {
            dp = stepPair(dp, pos, pairCode);
            // A pair consumes two bytes: pos moves to nextPos here and then ++pos runs, so a pair
            // at 0 resumes at 2.
            pos = nextPos;
         } else {
            dp = this.stepChar(dp, pos);
         }

         ++pos;
      }

      Candidate winner = (Candidate)Collections.min(dp, new Comparator() {
         public int compareCandidates(Candidate a, Candidate b) {
            return a.cost() - b.cost();
         }

         @Override
         public int compare(Object o1, Object o2) {
            return this.compareCandidates((Candidate)o1, (Candidate)o2);
         }
      });
      return winner.toResult(this.data);
   }

   static {
      MODE_NAMES = new String[]{"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};
      LATCH_COSTS = new int[][]{{0, 327708, 327710, 327709, 656318}, {590318, 0, 327710, 327709, 656318}, {262158, 590300, 0, 590301, 932798}, {327709, 327708, 656318, 0, 327710}, {327711, 656380, 656382, 656381, 0}};
      CHAR_MODE_TABLE = new int[5][256];
      CHAR_MODE_TABLE[0][32] = 1;

      for(int ch = 65; ch <= 90; ++ch) {
         // Codes come from subtraction: 65 - 63 = 2 and 90 - 63 = 27; space is 1 in rows 0 to 2.
         CHAR_MODE_TABLE[0][ch] = ch - 63;
      }

      CHAR_MODE_TABLE[1][32] = 1;

      for(int ch = 97; ch <= 122; ++ch) {
         CHAR_MODE_TABLE[1][ch] = ch - 95;
      }

      CHAR_MODE_TABLE[2][32] = 1;

      for(int c = 48; c <= 57; ++c) {
         CHAR_MODE_TABLE[2][c] = c - 46;
      }

      CHAR_MODE_TABLE[2][44] = 12;
      CHAR_MODE_TABLE[2][46] = 13;
      // Each byte's code is its index in this list, so 32 at index 1 gets 1 and 127 at index 27
      // gets 27.
      int[] mixedChars = new int[]{0, 32, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31, 64, 92, 94, 95, 96, 124, 126, 127};

      for(int i = 0; i < 28; ++i) {
         CHAR_MODE_TABLE[3][mixedChars[i]] = i;
      }

      // The zeros are skipped below, so indexes 0 and 2 to 5 carry no byte; 39 appears at 7 and at
      // 12, and the later write leaves it at 12.
      int[] punctChars = new int[]{0, 13, 0, 0, 0, 0, 33, 39, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 58, 59, 60, 61, 62, 63, 91, 93, 123, 125};

      for(int i = 0; i < 31; ++i) {
         int ch = punctChars[i];
         if (ch > 0) {
            CHAR_MODE_TABLE[4][ch] = i;
         }
      }

      // The table is six by six and filled with -1, so only the pairs set below allow a shift.
      SHIFT_TABLE = new int[6][6];

      for(int[] row : SHIFT_TABLE) {
         Arrays.fill(row, -1);
      }

      SHIFT_TABLE[0][4] = 0;
      SHIFT_TABLE[1][4] = 0;
      SHIFT_TABLE[1][0] = 28;
      SHIFT_TABLE[3][4] = 0;
      SHIFT_TABLE[2][4] = 0;
      SHIFT_TABLE[2][0] = 15;
   }
}
