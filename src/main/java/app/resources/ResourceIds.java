/*
 * Declares a table of fixed integers: public static final int constants with values between 0 and
 * 73, then public static final int arrays of large positive values. Other code reads them through
 * the class name, since the class has no methods and no instance state. No call order applies. The
 * only shared state is the array objects, which every reader sees. No code here links a scalar to
 * an array, and many scalars share one value, so a value alone never tells which name produced it.
 */
package app.resources;

/**
 * Being abstract while having no abstract members and only static fields, the class cannot be
 * created with new and acts purely as a holder of names. A subclass would refer to these same
 * static fields, not copies of them.
 */
public abstract class ResourceIds {
    /**
     * Each scalar here is a compile-time constant, so javac copies its value into every class that
     * reads it; after a value changes, those readers must be recompiled or they keep the old
     * number. Values are not unique: ID_A shares 6 with ID_B5, ID_D8, ID_G3 and others. Two such
     * names therefore cannot both label cases in one switch, because that is a duplicate case
     * label.
     */
    public static final int ID_A = 6;
    /**
     * Names ending in 0 run as one count: ID_k0 to ID_z0 hold 0 to 15, and ID_A0 to ID_F0 continue
     * at 16 to 21. ID_G0 then jumps to 23, so 22 is skipped in this run.
     */
    public static final int ID_A0 = 16;
    /**
     * ID_a1 through ID_y1 hold 13 to 37. ID_z1 is 39, and ID_A1 and ID_B1 follow at 40 and 41, so
     * 38 is left out of this run. ID_L7 and ID_M7 also hold 40 and 41.
     */
    public static final int ID_A1 = 40;
    /**
     * Zero is an ordinary value here, held by ID_A3, ID_E1, ID_E4 and many more. Code reading
     * these constants cannot use 0 to mean unset or absent.
     */
    public static final int ID_A3 = 0;
    public static final int ID_A5 = 5;
    /**
     * Names ending in 7 and then 8 form one long count. ID_a7 to ID_z7 hold 3 to 28, ID_A7 to
     * ID_Z7 hold 29 to 54, and ID_a8 to ID_g8 hold 55 to 61. ID_h8 to ID_q8 jump to 64 through 73,
     * so 62 and 63 belong to none of these names.
     */
    public static final int ID_A7 = 29;
    /**
     * Uppercase names ending in 8 stop at ID_E8 and hold 3 to 7, the same numbers as ID_a7 to
     * ID_e7. Case matters here: ID_A8 is 3 while ID_a8 is 55.
     */
    public static final int ID_A8 = 3;
    /**
     * The single-letter names form one count. ID_u to ID_z hold 0 to 5, then ID_A, ID_B, ID_C and
     * on through ID_U take 6 to 26, one step per letter. ID_W to ID_Z restart at 1 to 4, so those
     * four values appear twice among the single-letter names.
     */
    public static final int ID_B = 7;
    public static final int ID_B0 = 17;
    public static final int ID_B1 = 41;
    public static final int ID_B3 = 1;
    public static final int ID_B5 = 6;
    public static final int ID_B7 = 30;
    public static final int ID_B8 = 4;
    public static final int ID_C = 8;
    public static final int ID_C0 = 18;
    public static final int ID_C3 = 2;
    public static final int ID_C5 = 7;
    public static final int ID_C7 = 31;
    public static final int ID_C8 = 5;
    public static final int ID_D = 9;
    public static final int ID_D0 = 19;
    public static final int ID_D3 = 3;
    public static final int ID_D5 = 8;
    public static final int ID_D7 = 32;
    public static final int ID_D8 = 6;
    public static final int ID_E = 10;
    public static final int ID_E0 = 20;
    /**
     * Short counts restart at zero here: ID_E1 to ID_G1, ID_I1 and ID_J1, and ID_L1 to ID_N1 each
     * count up from 0. The numbers 0, 1 and 2 therefore recur across these groups.
     */
    public static final int ID_E1 = 0;
    public static final int ID_E3 = 4;
    public static final int ID_E4 = 0;
    public static final int ID_E5 = 9;
    public static final int ID_E7 = 33;
    public static final int ID_E8 = 7;
    public static final int ID_F = 11;
    public static final int ID_F0 = 21;
    public static final int ID_F1 = 1;
    public static final int ID_F3 = 5;
    public static final int ID_F4 = 1;
    public static final int ID_F7 = 34;
    public static final int ID_G = 12;
    public static final int ID_G0 = 23;
    public static final int ID_G1 = 2;
    public static final int ID_G3 = 6;
    public static final int ID_G4 = 2;
    public static final int ID_G7 = 35;
    public static final int ID_H = 13;
    public static final int ID_H3 = 7;
    public static final int ID_H4 = 3;
    public static final int ID_H5 = 2;
    /**
     * ID_H6 to ID_R6 count 0 to 10. ID_S6 is 12 and ID_T6 is 14, so 11 and 13 are skipped. ID_V6
     * and ID_X6 both return to 0, starting a short count with ID_Y6 and ID_Z6.
     */
    public static final int ID_H6 = 0;
    public static final int ID_H7 = 36;
    public static final int ID_I = 14;
    public static final int ID_I1 = 0;
    public static final int ID_I2 = 0;
    public static final int ID_I3 = 8;
    public static final int ID_I4 = 4;
    public static final int ID_I5 = 3;
    public static final int ID_I6 = 1;
    public static final int ID_I7 = 37;
    public static final int ID_J = 15;
    public static final int ID_J1 = 1;
    public static final int ID_J2 = 1;
    public static final int ID_J3 = 9;
    public static final int ID_J5 = 4;
    public static final int ID_J6 = 2;
    public static final int ID_J7 = 38;
    public static final int ID_K = 16;
    public static final int ID_K2 = 2;
    /**
     * ID_K4 restarts at 0, and ID_K4 to ID_Z4 step up to 15. ID_E4 to ID_I4 form their own count
     * from 0 to 4 that overlaps the first five of these.
     */
    public static final int ID_K4 = 0;
    public static final int ID_K5 = 5;
    public static final int ID_K6 = 3;
    public static final int ID_K7 = 39;
    public static final int ID_L = 17;
    public static final int ID_L0 = 0;
    public static final int ID_L1 = 0;
    public static final int ID_L2 = 3;
    public static final int ID_L4 = 1;
    public static final int ID_L5 = 6;
    public static final int ID_L6 = 4;
    public static final int ID_L7 = 40;
    public static final int ID_M = 18;
    public static final int ID_M1 = 1;
    public static final int ID_M2 = 4;
    public static final int ID_M3 = 0;
    public static final int ID_M4 = 2;
    public static final int ID_M6 = 5;
    public static final int ID_M7 = 41;
    public static final int ID_N = 19;
    public static final int ID_N1 = 2;
    public static final int ID_N2 = 5;
    public static final int ID_N3 = 1;
    public static final int ID_N4 = 3;
    /**
     * Among names ending in 5, ID_N5 is 0 and ID_O5 jumps to 2, after which ID_P5 to ID_Z5 climb
     * from 3 to 13. ID_K5 holds 5, as do ID_A5 and ID_R5.
     */
    public static final int ID_N5 = 0;
    public static final int ID_N6 = 6;
    public static final int ID_N7 = 42;
    public static final int ID_O = 20;
    public static final int ID_O0 = 0;
    public static final int ID_O2 = 6;
    public static final int ID_O3 = 2;
    public static final int ID_O4 = 4;
    public static final int ID_O5 = 2;
    public static final int ID_O6 = 7;
    public static final int ID_O7 = 43;
    public static final int ID_P = 21;
    public static final int ID_P0 = 1;
    public static final int ID_P3 = 3;
    public static final int ID_P4 = 5;
    public static final int ID_P5 = 3;
    public static final int ID_P6 = 8;
    public static final int ID_P7 = 44;
    public static final int ID_Q = 22;
    public static final int ID_Q0 = 3;
    /**
     * ID_Q2 begins a fresh count at 0 and ends at 9 with ID_Z2. It is separate from ID_I2 to
     * ID_O2, which run 0 to 6.
     */
    public static final int ID_Q2 = 0;
    public static final int ID_Q3 = 4;
    public static final int ID_Q4 = 6;
    public static final int ID_Q5 = 4;
    public static final int ID_Q6 = 9;
    public static final int ID_Q7 = 45;
    public static final int ID_R = 23;
    public static final int ID_R0 = 4;
    public static final int ID_R2 = 1;
    /**
     * ID_Q3 is 4 and ID_R3 is 6, so the count from ID_M3 through ID_V3 skips 5.
     */
    public static final int ID_R3 = 6;
    public static final int ID_R4 = 7;
    public static final int ID_R5 = 5;
    public static final int ID_R6 = 10;
    public static final int ID_R7 = 46;
    public static final int ID_S = 24;
    public static final int ID_S0 = 5;
    public static final int ID_S2 = 2;
    public static final int ID_S3 = 7;
    public static final int ID_S4 = 8;
    public static final int ID_S5 = 6;
    public static final int ID_S6 = 12;
    public static final int ID_S7 = 47;
    public static final int ID_T = 25;
    public static final int ID_T0 = 6;
    public static final int ID_T2 = 3;
    public static final int ID_T3 = 8;
    public static final int ID_T4 = 9;
    public static final int ID_T5 = 7;
    public static final int ID_T6 = 14;
    public static final int ID_T7 = 48;
    public static final int ID_U = 26;
    public static final int ID_U0 = 7;
    public static final int ID_U2 = 4;
    public static final int ID_U3 = 9;
    public static final int ID_U4 = 10;
    public static final int ID_U5 = 8;
    public static final int ID_U7 = 49;
    public static final int ID_V0 = 8;
    public static final int ID_V2 = 5;
    public static final int ID_V3 = 10;
    public static final int ID_V4 = 11;
    public static final int ID_V5 = 9;
    public static final int ID_V6 = 0;
    public static final int ID_V7 = 50;
    public static final int ID_W = 1;
    public static final int ID_W0 = 9;
    public static final int ID_W2 = 6;
    public static final int ID_W4 = 12;
    public static final int ID_W5 = 10;
    public static final int ID_W7 = 51;
    public static final int ID_X = 2;
    public static final int ID_X0 = 10;
    public static final int ID_X2 = 7;
    public static final int ID_X4 = 13;
    public static final int ID_X5 = 11;
    public static final int ID_X6 = 0;
    public static final int ID_X7 = 52;
    public static final int ID_Y = 3;
    public static final int ID_Y0 = 11;
    public static final int ID_Y2 = 8;
    public static final int ID_Y4 = 14;
    public static final int ID_Y5 = 12;
    public static final int ID_Y6 = 1;
    public static final int ID_Y7 = 53;
    public static final int ID_Z = 4;
    public static final int ID_Z0 = 12;
    public static final int ID_Z2 = 9;
    public static final int ID_Z3 = 0;
    public static final int ID_Z4 = 15;
    public static final int ID_Z5 = 13;
    public static final int ID_Z6 = 2;
    public static final int ID_Z7 = 54;
    public static final int ID_a0 = 5;
    public static final int ID_a1 = 13;
    public static final int ID_a3 = 10;
    public static final int ID_a4 = 1;
    public static final int ID_a6 = 14;
    public static final int ID_a7 = 3;
    public static final int ID_a8 = 55;
    public static final int ID_b0 = 6;
    public static final int ID_b1 = 14;
    public static final int ID_b3 = 11;
    public static final int ID_b6 = 15;
    public static final int ID_b7 = 4;
    public static final int ID_b8 = 56;
    public static final int ID_c0 = 7;
    public static final int ID_c1 = 15;
    public static final int ID_c3 = 12;
    public static final int ID_c4 = 0;
    public static final int ID_c6 = 16;
    public static final int ID_c7 = 5;
    public static final int ID_c8 = 57;
    public static final int ID_d0 = 8;
    public static final int ID_d1 = 16;
    public static final int ID_d2 = 0;
    public static final int ID_d3 = 13;
    public static final int ID_d4 = 1;
    public static final int ID_d6 = 17;
    public static final int ID_d7 = 6;
    public static final int ID_d8 = 58;
    public static final int ID_e1 = 17;
    public static final int ID_e2 = 1;
    public static final int ID_e3 = 14;
    public static final int ID_e6 = 18;
    public static final int ID_e7 = 7;
    public static final int ID_e8 = 59;
    public static final int ID_f1 = 18;
    public static final int ID_f3 = 15;
    public static final int ID_f6 = 19;
    public static final int ID_f7 = 8;
    public static final int ID_f8 = 60;
    public static final int ID_g0 = 0;
    public static final int ID_g1 = 19;
    public static final int ID_g3 = 16;
    public static final int ID_g4 = 0;
    public static final int ID_g6 = 20;
    public static final int ID_g7 = 9;
    public static final int ID_g8 = 61;
    public static final int ID_h0 = 1;
    public static final int ID_h1 = 20;
    public static final int ID_h2 = 0;
    /**
     * ID_g3 is 16 and ID_h3 is 19, so 17 and 18 are skipped before ID_i3 and ID_j3 continue at 20
     * and 21.
     */
    public static final int ID_h3 = 19;
    public static final int ID_h4 = 1;
    public static final int ID_h6 = 21;
    public static final int ID_h7 = 10;
    public static final int ID_h8 = 64;
    public static final int ID_i0 = 2;
    public static final int ID_i1 = 21;
    public static final int ID_i3 = 20;
    public static final int ID_i4 = 2;
    /**
     * ID_i5, ID_k5, ID_o5, ID_r5 and ID_v5 all hold 0. Among the lowercase names ending in 5, only
     * ID_l5 and ID_w5 to ID_z5 go above it, reaching 4 at ID_z5.
     */
    public static final int ID_i5 = 0;
    public static final int ID_i6 = 22;
    public static final int ID_i7 = 11;
    public static final int ID_i8 = 65;
    public static final int ID_j1 = 22;
    public static final int ID_j3 = 21;
    public static final int ID_j6 = 23;
    public static final int ID_j7 = 12;
    public static final int ID_j8 = 66;
    public static final int ID_k0 = 0;
    public static final int ID_k1 = 23;
    public static final int ID_k4 = 0;
    public static final int ID_k5 = 0;
    public static final int ID_k6 = 24;
    public static final int ID_k7 = 13;
    public static final int ID_k8 = 67;
    public static final int ID_l0 = 1;
    public static final int ID_l1 = 24;
    public static final int ID_l3 = 0;
    public static final int ID_l4 = 1;
    public static final int ID_l5 = 1;
    public static final int ID_l7 = 14;
    public static final int ID_l8 = 68;
    public static final int ID_m0 = 2;
    public static final int ID_m1 = 25;
    public static final int ID_m2 = 0;
    public static final int ID_m3 = 1;
    public static final int ID_m4 = 2;
    public static final int ID_m7 = 15;
    public static final int ID_m8 = 69;
    public static final int ID_n0 = 3;
    public static final int ID_n1 = 26;
    public static final int ID_n2 = 1;
    public static final int ID_n3 = 2;
    public static final int ID_n6 = 0;
    public static final int ID_n7 = 16;
    public static final int ID_n8 = 70;
    public static final int ID_o0 = 4;
    public static final int ID_o1 = 27;
    public static final int ID_o2 = 2;
    public static final int ID_o3 = 3;
    public static final int ID_o5 = 0;
    public static final int ID_o6 = 1;
    public static final int ID_o7 = 17;
    public static final int ID_o8 = 71;
    public static final int ID_p0 = 5;
    public static final int ID_p1 = 28;
    public static final int ID_p4 = 0;
    public static final int ID_p6 = 2;
    public static final int ID_p7 = 18;
    public static final int ID_p8 = 72;
    public static final int ID_q0 = 6;
    public static final int ID_q1 = 29;
    public static final int ID_q3 = 1;
    public static final int ID_q4 = 1;
    public static final int ID_q6 = 3;
    public static final int ID_q7 = 19;
    public static final int ID_q8 = 73;
    public static final int ID_r0 = 7;
    public static final int ID_r1 = 30;
    public static final int ID_r3 = 2;
    public static final int ID_r4 = 2;
    public static final int ID_r5 = 0;
    public static final int ID_r6 = 4;
    public static final int ID_r7 = 20;
    public static final int ID_s0 = 8;
    public static final int ID_s1 = 31;
    public static final int ID_s3 = 3;
    public static final int ID_s4 = 3;
    public static final int ID_s6 = 5;
    public static final int ID_s7 = 21;
    public static final int ID_s8 = 0;
    public static final int ID_t0 = 9;
    public static final int ID_t1 = 32;
    public static final int ID_t3 = 4;
    public static final int ID_t4 = 4;
    public static final int ID_t6 = 6;
    public static final int ID_t7 = 22;
    public static final int ID_t8 = 1;
    public static final int ID_u = 0;
    public static final int ID_u0 = 10;
    public static final int ID_u1 = 33;
    public static final int ID_u3 = 5;
    public static final int ID_u6 = 7;
    public static final int ID_u7 = 23;
    public static final int ID_u8 = 2;
    public static final int ID_v = 1;
    public static final int ID_v0 = 11;
    public static final int ID_v1 = 34;
    /**
     * ID_u3 is 5 and ID_v3 is 7, so the count that ID_q3 starts at 1 skips 6 before ending at 10
     * with ID_y3.
     */
    public static final int ID_v3 = 7;
    public static final int ID_v5 = 0;
    public static final int ID_v6 = 8;
    public static final int ID_v7 = 24;
    public static final int ID_w = 2;
    public static final int ID_w0 = 12;
    public static final int ID_w1 = 35;
    public static final int ID_w3 = 8;
    public static final int ID_w5 = 1;
    public static final int ID_w6 = 9;
    public static final int ID_w7 = 25;
    public static final int ID_x = 3;
    public static final int ID_x0 = 13;
    public static final int ID_x1 = 36;
    public static final int ID_x3 = 9;
    public static final int ID_x5 = 2;
    public static final int ID_x7 = 26;
    public static final int ID_x8 = 0;
    public static final int ID_y = 4;
    public static final int ID_y0 = 14;
    public static final int ID_y1 = 37;
    public static final int ID_y3 = 10;
    public static final int ID_y5 = 3;
    public static final int ID_y7 = 27;
    public static final int ID_y8 = 1;
    public static final int ID_z = 5;
    public static final int ID_z0 = 15;
    public static final int ID_z1 = 39;
    public static final int ID_z5 = 4;
    public static final int ID_z7 = 28;
    public static final int ID_z8 = 2;
    /**
     * Each IDS_ array is its own object, created once when the class initializes. final fixes only
     * the reference, so the same elements are shared by every reader. IDS_a has 29 entries in
     * ascending order, at positions 0 to 28. The value 2130969851 sits at position 26 here but at
     * position 4 in IDS_e, so a position that is right for one array does not carry over to
     * another.
     */
    public static final int[] IDS_a = { 2130968666, 2130968674, 2130968675, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130969036, 2130969063, 2130969064, 2130969097, 2130969226, 2130969234, 2130969242, 2130969243, 2130969247, 2130969270, 2130969295, 2130969422, 2130969593, 2130969660, 2130969672, 2130969673, 2130969847, 2130969851, 2130969988, 2130970002 };
    /**
     * A one-entry array has length 1, so only position 0 can be read. The value 16842931 also
     * opens IDS_X1, IDS_C2 and IDS_b5.
     */
    public static final int[] IDS_b = { 16842931 };
    /**
     * The single value 16843071 is also the first entry of IDS_J0, where 16843072 follows it.
     */
    public static final int[] IDS_c = { 16843071 };
    /**
     * An empty initializer gives a length-0 array, not null. A loop over it runs zero times, and
     * reading any position throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] IDS_d = {  };
    /**
     * Five of these six values also occur in IDS_a, but 2130968887 does not. Positions 0 and 1
     * agree between the two arrays, and they part from position 2 on, where IDS_a has 2130968675.
     */
    public static final int[] IDS_e = { 2130968666, 2130968674, 2130968887, 2130969226, 2130969851, 2130970002 };
    public static final int[] IDS_f = { 2130969126, 2130969277 };
    public static final int[] IDS_g = { 16842994, 2130968747, 2130968750, 2130969411, 2130969412, 2130969588, 2130969774, 2130969792 };
    /**
     * IDS_h and IDS_z6 hold the same six values in the same order but are two separate arrays.
     * Comparing them with == gives false, while Arrays.equals gives true, and a write through one
     * field is not seen through the other.
     */
    public static final int[] IDS_h = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * The value 16843161 is at position 1 here, at position 0 in IDS_j, and is the only entry of
     * IDS_A6.
     */
    public static final int[] IDS_i = { 16842960, 16843161 };
    public static final int[] IDS_j = { 16843161, 16843849, 16843850, 16843851 };
    /**
     * Sorting by int value puts the entries below 17000000 ahead of those above 2130968000. IDS_k
     * has three of the first kind and six of the second, nine in all, so positions 3 to 8 hold the
     * larger values.
     */
    public static final int[] IDS_k = { 16842964, 16843919, 16844096, 2130969097, 2130969127, 2130969400, 2130969401, 2130969402, 2130969836 };
    public static final int[] IDS_l = { 2130969827, 2130969828, 2130969832, 2130969833 };
    public static final int[] IDS_m = { 2130969396, 2130969397, 2130969398 };
    /**
     * Like IDS_d, this array has length 0. Each empty initializer creates a new array, so IDS_d
     * and IDS_n are two distinct objects.
     */
    public static final int[] IDS_n = {  };
    public static final int[] IDS_o = { 16843033, 2130969815, 2130969985, 2130969986 };
    public static final int[] IDS_p = { 16843074, 2130969978, 2130969979, 2130969980 };
    /**
     * The value 16842804 opens this array and also IDS_r, IDS_N0, IDS_j4, IDS_r8, IDS_s5, IDS_t5
     * and IDS_w8. It stays at position 0 in each because it is their smallest value and the
     * entries ascend.
     */
    public static final int[] IDS_q = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public static final int[] IDS_r = { 16842804, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130969077, 2130969078, 2130969079, 2130969080, 2130969082, 2130969083, 2130969084, 2130969085, 2130969101, 2130969167, 2130969203, 2130969212, 2130969324, 2130969404, 2130969896, 2130969951 };
    /**
     * Entries keep ascending order. Putting a new value in the middle shifts every later entry up
     * one position, so whatever number position 40 held before would move to 41.
     */
    public static final int[] IDS_s = { 16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968625, 2130968626, 2130968627, 2130968628, 2130968651, 2130968717, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968752, 2130968753, 2130968833, 2130968844, 2130968900, 2130968901, 2130968902, 2130968904, 2130968905, 2130968906, 2130968907, 2130968932, 2130968934, 2130968956, 2130969002, 2130969060, 2130969061, 2130969062, 2130969066, 2130969071, 2130969090, 2130969091, 2130969094, 2130969095, 2130969096, 2130969242, 2130969260, 2130969407, 2130969408, 2130969409, 2130969410, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969623, 2130969624, 2130969625, 2130969659, 2130969661, 2130969680, 2130969682, 2130969683, 2130969684, 2130969738, 2130969746, 2130969747, 2130969748, 2130969803, 2130969804, 2130969860, 2130969919, 2130969921, 2130969922, 2130969923, 2130969925, 2130969926, 2130969927, 2130969928, 2130969939, 2130969940, 2130970006, 2130970007, 2130970009, 2130970010, 2130970056, 2130970070, 2130970071, 2130970072, 2130970073, 2130970074, 2130970075, 2130970076, 2130970077, 2130970078, 2130970079 };
    public static final int[] IDS_t = { 2130968649, 2130968667, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130969244, 2130969245, 2130969323, 2130969502, 2130969506, 2130969601, 2130969603, 2130970053, 2130970054 };
    public static final int[] IDS_V = { 16843065, 2130969231, 2130969272, 2130969532, 2130969767, 2130969769, 2130970019, 2130970022, 2130970027 };
    /**
     * 2130969615, 2130969617 and 2130969618 appear together here and again, in the same order, in
     * IDS_j0 and IDS_u2.
     */
    public static final int[] IDS_e0 = { 2130968624, 2130968676, 2130969097, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969235, 2130969527, 2130969592, 2130969615, 2130969617, 2130969618, 2130969694 };
    public static final int[] IDS_f0 = { 16843072, 2130968976, 2130969289, 2130969754, 2130969762 };
    /**
     * IDS_j0 and IDS_G5 agree on their first five entries and then part. Positions 0 to 4 read the
     * same value in both, but position 5 gives 2130968704 here and 2130969005 in IDS_G5.
     */
    public static final int[] IDS_j0 = { 16843039, 16843040, 16843840, 2130968676, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968709, 2130968710, 2130968711, 2130968712, 2130969219, 2130969449, 2130969450, 2130969451, 2130969615, 2130969617, 2130969618, 2130969622, 2130969754, 2130969762, 2130969766 };
    public static final int[] IDS_H0 = { 2130968630 };
    public static final int[] IDS_I0 = { 2130969679, 2130969765 };
    public static final int[] IDS_J0 = { 16843071, 16843072, 2130968761, 2130968762, 2130968763, 2130968765, 2130968766, 2130968767, 2130968992, 2130968993, 2130968995, 2130968996, 2130968998 };
    public static final int[] IDS_K0 = { 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779 };
    public static final int[] IDS_M0 = { 16843016, 2130968830, 2130968831, 2130968832 };
    public static final int[] IDS_N0 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968836, 2130968837, 2130968841, 2130968842, 2130968845, 2130968846, 2130968847, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968860, 2130968861, 2130968862, 2130968864, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130969113, 2130969232, 2130969248, 2130969252, 2130969701, 2130969754, 2130969762, 2130969771, 2130969941, 2130969956 };
    public static final int[] IDS_C1 = { 2130968835, 2130968856, 2130968857, 2130968858, 2130969749, 2130969793, 2130969794 };
    public static final int[] IDS_D1 = { 2130969273, 2130969275, 2130969276 };
    public static final int[] IDS_H1 = { 2130968876, 2130968879 };
    /**
     * The middle value 2130969480 is also the only entry of IDS_h5.
     */
    public static final int[] IDS_K1 = { 2130968877, 2130969480, 2130969750 };
    public static final int[] IDS_O1 = { 2130968891, 2130968892, 2130968893, 2130969000, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969146, 2130969214, 2130969505, 2130969725, 2130969727, 2130969837, 2130969988, 2130969990, 2130969991, 2130969998, 2130970001, 2130970005 };
    public static final int[] IDS_P1 = { 2130969334, 2130969335 };
    public static final int[] IDS_Q1 = { 16843173, 16843551, 16844359, 2130968631, 2130969319 };
    public static final int[] IDS_R1 = { 16843015, 2130968744, 2130968754, 2130968755 };
    public static final int[] IDS_S1 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 2130968638, 2130968698, 2130968699, 2130968700, 2130968829, 2130968981, 2130968982, 2130969076, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969222, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969394, 2130969399, 2130969582, 2130969583, 2130969633, 2130969641, 2130969652, 2130969674, 2130969675, 2130969676, 2130970030, 2130970032, 2130970034, 2130970061 };
    public static final int[] IDS_T1 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968698, 2130968699, 2130968700, 2130968829, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968978, 2130968981, 2130968982, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969222, 2130969328, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969394, 2130969395, 2130969399 };
    public static final int[] IDS_U1 = { 2130968984, 2130969648 };
    /**
     * IDS_V1 repeats most of IDS_S1, and the two agree through position 12. Here 16843189 and
     * 16843190 come at position 13, where IDS_S1 has 16843551, and 2130969354 and 2130969377 are
     * left out, so the two arrays drift apart from position 13 on.
     */
    public static final int[] IDS_V1 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 2130968638, 2130968698, 2130968699, 2130968700, 2130968829, 2130968977, 2130968981, 2130968982, 2130969058, 2130969076, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969222, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969380, 2130969381, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969394, 2130969399, 2130969582, 2130969583, 2130969633, 2130969641, 2130969652, 2130969676, 2130970032, 2130970034 };
    public static final int[] IDS_W1 = { 2130969318, 2130969835 };
    public static final int[] IDS_X1 = { 16842931, 2130969331, 2130969332, 2130969333, 2130969382, 2130969392, 2130969393 };
    public static final int[] IDS_Y1 = { 2130968648, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969037, 2130969038, 2130969039, 2130969529 };
    public static final int[] IDS_Z1 = { 2130968645, 2130968646, 2130968695, 2130968899, 2130969081, 2130969218, 2130969802, 2130969962 };
    /**
     * The lone value 2130969097 also belongs to IDS_a, IDS_k, IDS_e0, IDS_b2, IDS_f2, IDS_P2,
     * IDS_J4, IDS_b5, IDS_s5 and IDS_m6, so one value can sit in many arrays at once.
     */
    public static final int[] IDS_a2 = { 2130969097 };
    public static final int[] IDS_b2 = { 2130968890, 2130969097, 2130969137, 2130969138, 2130969232, 2130969771, 2130969784 };
    public static final int[] IDS_c2 = { 2130968701, 2130968702 };
    public static final int[] IDS_f2 = { 16842766, 2130968676, 2130968677, 2130968716, 2130969097, 2130969113, 2130969154, 2130969155, 2130969232, 2130969246, 2130969504, 2130969667, 2130969701, 2130969754, 2130969762, 2130969771, 2130970044 };
    /**
     * Holds only the first entry of IDS_c2, so the two agree at position 0 alone.
     */
    public static final int[] IDS_g2 = { 2130968701 };
    public static final int[] IDS_i2 = { 2130969306, 2130969405 };
    public static final int[] IDS_j2 = { 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210 };
    public static final int[] IDS_k2 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969202, 2130969211, 2130969212, 2130969213, 2130970040 };
    public static final int[] IDS_l2 = { 16843017, 16843264, 2130969216 };
    public static final int[] IDS_p2 = { 16842755, 16842960, 16842961 };
    /**
     * IDS_q2 is IDS_p2 without its middle value 16842960. 16842961 is therefore at position 2 in
     * IDS_p2 but at position 1 here.
     */
    public static final int[] IDS_q2 = { 16842755, 16842961 };
    public static final int[] IDS_r2 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] IDS_s2 = { 16843173, 16844052 };
    public static final int[] IDS_t2 = { 2130968633, 2130968713, 2130968737, 2130969001, 2130969025, 2130969261, 2130969262, 2130969263, 2130969264, 2130969612, 2130969703, 2130969709, 2130969720, 2130970063 };
    public static final int[] IDS_u2 = { 2130969449, 2130969450, 2130969451, 2130969615, 2130969617, 2130969618, 2130969620, 2130969622 };
    public static final int[] IDS_v2 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969029, 2130969217, 2130969582, 2130969584, 2130970030, 2130970032, 2130970034 };
    public static final int[] IDS_w2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969029, 2130969217, 2130969582, 2130969584, 2130970032, 2130970034, 2130970065, 2130970066, 2130970067, 2130970068, 2130970069 };
    public static final int[] IDS_x2 = { 2130969029, 2130969076, 2130969217, 2130969316, 2130969584, 2130969633, 2130969636, 2130969637, 2130969638, 2130969639, 2130969795, 2130970032 };
    /**
     * IDS_w2 and IDS_y2 both have 21 entries and the same first sixteen. Their last five differ by
     * one step: position 16 holds 2130970065 in IDS_w2 and 2130970064 here, and IDS_w2 ends at
     * 2130970069 while this array ends at 2130970068.
     */
    public static final int[] IDS_y2 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969029, 2130969217, 2130969582, 2130969584, 2130970032, 2130970034, 2130970064, 2130970065, 2130970066, 2130970067, 2130970068 };
    public static final int[] IDS_z2 = { 2130969217, 2130969584, 2130969585, 2130969586, 2130969604, 2130969606, 2130969607, 2130970036, 2130970037, 2130970038, 2130970058, 2130970059, 2130970060 };
    /**
     * Unlike IDS_S1 and IDS_T1, this array goes straight from 2130969369 to 2130969371, skipping
     * 2130969370.
     */
    public static final int[] IDS_A2 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968698, 2130968699, 2130968700, 2130968829, 2130968981, 2130968982, 2130969222, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969394, 2130969399, 2130969503, 2130969508, 2130969531, 2130969535 };
    public static final int[] IDS_B2 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969064, 2130969069, 2130969509, 2130969770 };
    public static final int[] IDS_C2 = { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] IDS_D2 = { 2130969269, 2130969274 };
    public static final int[] IDS_E2 = { 16843436, 16843437 };
    public static final int[] IDS_F2 = { 2130968669, 2130968670, 2130968671, 2130968672, 2130968676 };
    /**
     * Six consecutive values, 2130969452 through 2130969457, so position k holds 2130969452 plus
     * k.
     */
    public static final int[] IDS_G2 = { 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457 };
    public static final int[] IDS_H2 = { 16843296, 16843916, 2130969089, 2130969788, 2130969789, 2130969790, 2130969791 };
    public static final int[] IDS_P2 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968676, 2130968677, 2130969011, 2130969097, 2130969247, 2130969249, 2130969250, 2130969251, 2130969253, 2130969254, 2130969701, 2130969754, 2130969762, 2130969838, 2130969839, 2130970004 };
    public static final int[] IDS_k3 = { 16842766, 2130968834, 2130969749, 2130969794 };
    /**
     * Even 2130970082 at the end of this array stays below Integer.MAX_VALUE, 2147483647, so these
     * literals fit in int without wrapping to a negative value.
     */
    public static final int[] IDS_p3 = { 16843277, 2130968676, 2130969042, 2130969043, 2130969044, 2130969045, 2130969598, 2130969681, 2130970080, 2130970081, 2130970082 };
    public static final int[] IDS_z3 = { 16843191, 16843192, 16843193, 16843194, 2130969287, 2130969299, 2130969300, 2130969307, 2130969308, 2130969313 };
    public static final int[] IDS_K3 = { 16843237, 2130968764, 2130968836, 2130968838, 2130968839, 2130968840, 2130968841, 2130969701, 2130969754, 2130969762, 2130969829, 2130969838, 2130969839 };
    public static final int[] IDS_L3 = { 16843015, 2130968744, 2130968746, 2130968748, 2130968749, 2130968754, 2130968828, 2130968843, 2130969115, 2130969122, 2130970046 };
    public static final int[] IDS_W3 = { 2130969830, 2130969831 };
    public static final int[] IDS_X3 = { 2130969065, 2130969067, 2130969068, 2130969070, 2130969325 };
    public static final int[] IDS_Y3 = { 2130968754, 2130970046 };
    /**
     * This pair, 2130969754 followed by 2130969762, recurs next to each other in IDS_f0, IDS_N0,
     * IDS_f2, IDS_P2, IDS_K3, IDS_a5, IDS_F5, IDS_G5, IDS_m6 and IDS_W6.
     */
    public static final int[] IDS_b4 = { 2130969754, 2130969762 };
    public static final int[] IDS_e4 = { 2130969965, 2130969966, 2130969967, 2130969968, 2130970023, 2130970024, 2130970025 };
    public static final int[] IDS_f4 = { 16843958, 16844159, 2130969404 };
    public static final int[] IDS_j4 = { 16842804, 16844159, 2130969404 };
    public static final int[] IDS_n4 = { 2130968676, 2130968878, 2130969317 };
    public static final int[] IDS_o4 = { 2130969423, 2130969425, 2130969592, 2130969848, 2130969989 };
    public static final int[] IDS_u4 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * IDS_u4 and this array share five values. Where IDS_u4 ends with 16843232, this one skips it
     * and has 16843233 after 16843231.
     */
    public static final int[] IDS_v4 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968632, 2130968985, 2130969253, 2130969254, 2130969602, 2130969768, 2130970012 };
    public static final int[] IDS_w4 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969665, 2130969840 };
    /**
     * Six consecutive values, 2130969536 to 2130969541, so position 5 holds 2130969541.
     */
    public static final int[] IDS_x4 = { 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541 };
    public static final int[] IDS_y4 = { 2130968635, 2130968638, 2130969076, 2130969581, 2130969583, 2130969633, 2130969674, 2130969675, 2130969676, 2130970032 };
    public static final int[] IDS_z4 = { 2130969605, 2130969608 };
    public static final int[] IDS_A4 = { 2130968642, 2130969026, 2130969328, 2130969542, 2130969582, 2130969772 };
    public static final int[] IDS_B4 = { 2130969046, 2130969329 };
    public static final int[] IDS_C4 = { 2130969893, 2130969894, 2130969895 };
    public static final int[] IDS_D4 = { 16843093, 16843097, 16843173, 2130969448, 2130969754 };
    public static final int[] IDS_J4 = { 2130968615, 2130968676, 2130969097, 2130969285, 2130969286, 2130969291, 2130969292, 2130969296, 2130969297, 2130969298, 2130969310, 2130969311, 2130969312, 2130969313, 2130969322, 2130969526 };
    public static final int[] IDS_a5 = { 2130969225, 2130969294, 2130969528, 2130969615, 2130969620, 2130969622, 2130969754, 2130969762 };
    public static final int[] IDS_b5 = { 16842931, 16842964, 16842973, 16843039, 2130968719, 2130969067, 2130969068, 2130969087, 2130969097, 2130969225, 2130969286, 2130969288, 2130969290, 2130969291, 2130969292, 2130969293, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969309, 2130969311, 2130969313, 2130969314, 2130969526, 2130969754, 2130969762, 2130969841, 2130969842, 2130969843, 2130969844, 2130970013 };
    public static final int[] IDS_c5 = { 2130968875, 2130969891 };
    public static final int[] IDS_d5 = { 2130968650, 2130969073, 2130969074, 2130969075, 2130969403, 2130969499, 2130969507, 2130969587, 2130969596, 2130969610, 2130969702, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130970014, 2130970015, 2130970016 };
    public static final int[] IDS_e5 = { 16843126, 16843465, 2130969611 };
    public static final int[] IDS_f5 = { 2130969826 };
    public static final int[] IDS_g5 = { 16842972, 16843551, 2130969370, 2130969582, 2130970061 };
    public static final int[] IDS_h5 = { 2130969480 };
    public static final int[] IDS_j5 = { 2130969533, 2130970052 };
    public static final int[] IDS_m5 = { 2130969614, 2130969621 };
    public static final int[] IDS_n5 = { 16842948, 16842987, 16842993, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969330, 2130969700, 2130969801, 2130969816 };
    public static final int[] IDS_p5 = { 2130969279 };
    public static final int[] IDS_q5 = { 2130968708 };
    public static final int[] IDS_s5 = { 16842804, 16843087, 16843088, 2130968676, 2130969050, 2130969053, 2130969097, 2130969215, 2130969233, 2130969592, 2130969838, 2130969839, 2130969987 };
    public static final int[] IDS_t5 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968636, 2130968637, 2130968652, 2130968665, 2130968676, 2130968880, 2130968975, 2130969052, 2130969220, 2130969225, 2130969233, 2130969255, 2130969327, 2130969677, 2130969678, 2130969734, 2130969735, 2130969737, 2130969845, 2130969855, 2130970045, 2130970062 };
    /**
     * Ten entries from 2130969006 to 2130969016. 2130969011 is absent, so positions 0 to 4 step by
     * one from 2130969006 and position 5 is 2130969012.
     */
    public static final int[] IDS_u5 = { 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016 };
    public static final int[] IDS_F5 = { 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130969754, 2130969762, 2130969838, 2130969839 };
    public static final int[] IDS_G5 = { 16843039, 16843040, 16843840, 2130968676, 2130968703, 2130969005, 2130969754, 2130969762 };
    public static final int[] IDS_M5 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969223, 2130969224, 2130969320, 2130969321, 2130969534, 2130969963, 2130969964, 2130969969, 2130969970, 2130969971, 2130969975, 2130969976, 2130969977, 2130969981, 2130969982, 2130969983, 2130970019, 2130970020, 2130970021, 2130970026 };
    public static final int[] IDS_l6 = { 2130969797, 2130969798, 2130969799 };
    public static final int[] IDS_m6 = { 16843039, 2130968613, 2130968639, 2130968673, 2130968676, 2130968677, 2130969097, 2130969500, 2130969754, 2130969762 };
    public static final int[] IDS_x6 = { 16842930, 16843126, 16843131, 16843362, 2130969660 };
    public static final int[] IDS_y6 = { 16842960, 2130968983 };
    public static final int[] IDS_z6 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] IDS_A6 = { 16843161 };
    public static final int[] IDS_B6 = { 2130969054 };
    public static final int[] IDS_C6 = { 16843044, 16843045, 16843074, 2130969773, 2130969809, 2130969858, 2130969859, 2130969861, 2130969972, 2130969973, 2130969974, 2130970018, 2130970028, 2130970029 };
    /**
     * The only value, 2130970046, is also the last entry of IDS_Y3 and of IDS_L3.
     */
    public static final int[] IDS_D6 = { 2130970046 };
    public static final int[] IDS_E6 = { 16842754, 16842994, 16843087 };
    public static final int[] IDS_F6 = { 2130969862, 2130969863, 2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969885, 2130969886, 2130969888, 2130969889, 2130969890 };
    public static final int[] IDS_G6 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969203, 2130969212, 2130969896, 2130969951 };
    public static final int[] IDS_U6 = { 2130969946 };
    /**
     * This array has 74 entries, so the last readable position is 73.
     */
    public static final int[] IDS_W6 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969027, 2130969028, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969123, 2130969124, 2130969128, 2130969227, 2130969228, 2130969229, 2130969230, 2130969238, 2130969239, 2130969240, 2130969241, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969645, 2130969646, 2130969647, 2130969662, 2130969663, 2130969664, 2130969754, 2130969762, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969852, 2130969853, 2130969854 };
    public static final int[] IDS_r8 = { 16842804, 2130969111, 2130969112 };
    public static final int[] IDS_v8 = { 16842927, 16843072, 2130968745, 2130968888, 2130968889, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130969422, 2130969424, 2130969501, 2130969526, 2130969590, 2130969591, 2130969660, 2130969847, 2130969849, 2130969850, 2130969988, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996, 2130969997, 2130969999, 2130970000 };
    public static final int[] IDS_w8 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968676 };
    /**
     * Every entry here is also in IDS_v2, but IDS_v2 begins with 16843551. The shared leading
     * values therefore sit one position later there: 16843552 is at 0 here and at 1 in IDS_v2.
     */
    public static final int[] IDS_F8 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970030 };
    public static final int[] IDS_G8 = { 16842960, 2130968658, 2130968979, 2130968980, 2130969092, 2130969329, 2130969579, 2130969633, 2130969817, 2130970031, 2130970033 };
    public static final int[] IDS_H8 = { 2130968983, 2130969690, 2130969691, 2130969692, 2130969693 };
    public static final int[] IDS_I8 = { 16842752, 16842970, 2130969616, 2130969619, 2130969961 };
    public static final int[] IDS_J8 = { 16842964, 2130968676, 2130968677 };
    /**
     * The value 16842948 also opens IDS_S1, IDS_T1, IDS_V1, IDS_A2 and IDS_n5, and it sits at
     * position 1 in IDS_B2.
     */
    public static final int[] IDS_K8 = { 16842948 };
    /**
     * 16842960 opens this array as it does IDS_i, IDS_y6 and IDS_G8, while in IDS_p2 and IDS_S1 it
     * sits at position 1.
     */
    public static final int[] IDS_L8 = { 16842960, 16842994, 16842995 };

}
