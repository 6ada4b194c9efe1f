/*
 * Computes a 128-bit hash by plugging a four-word compression function into Bouncy Castle's
 * GeneralDigest, which buffers input bytes and hands each complete 4-byte word to processWord.
 * processWord packs words little-endian into a 16-word block and runs processBlock when the block
 * fills. processBlock mixes the block into the four state words and then clears it. On doFinal,
 * GeneralDigest's finish pads the input and supplies the bit length through processLength before
 * the last block, after which the state is written out and everything is reset.
 */
package o;

import org.bouncycastle.crypto.digests.GeneralDigest;
import org.bouncycastle.util.Memoable;

public class DigestEngine extends GeneralDigest {
    /**
     * Four chaining words, seeded by reset and increased by each processBlock; doFinal writes them
     * out in the order A, B, C, D.
     */
    private int stateA;
    private int stateB;
    private int stateC;
    private int stateD;
    /**
     * The 16-word block being filled; during finishing, words 14 and 15 also receive the message
     * length.
     */
    private int[] words = new int[16];
    /**
     * Number of words already placed in the block, from 0 to 16; reaching 16 triggers
     * processBlock, which sets it back to 0.
     */
    private int wordCount;

    public DigestEngine() {
        reset();
    }

    /**
     * super(other) copies GeneralDigest's byte buffer and count, then copyState copies the
     * chaining words and the partial block, so the copy can continue hashing on its own.
     */
    public DigestEngine(DigestEngine other) {
        super(other);
        copyState(other);
    }

    /**
     * The unsigned right shift brings the bits pushed off the top back in at the bottom; for
     * example, rotateLeft(0x80000001, 1) gives 0x00000003.
     */
    private int rotateLeft(int value, int shift) {
        return (value << shift) | (value >>> (32 - shift));
    }

    /**
     * Fourth-round function: ORs b with the inverse of d, then XORs in c.
     */
    private int mixI(int b, int c, int d) {
        return c ^ (b | ~d);
    }

    /**
     * Used by the copy constructor and reset(Memoable); the whole 16-word array is copied, so the
     * partial block and wordCount stay consistent with each other.
     */
    private void copyState(DigestEngine other) {
        super.copyIn(other);
        this.stateA = other.stateA;
        this.stateB = other.stateB;
        this.stateC = other.stateC;
        this.stateD = other.stateD;
        int[] otherWords = other.words;
        System.arraycopy(otherWords, 0, this.words, 0, otherWords.length);
        this.wordCount = other.wordCount;
    }

    /**
     * First-round function: each bit comes from c where b has a 1 and from d where b has a 0; for
     * example, b=1100, c=1010, d=0101 gives 1001.
     */
    private int select(int b, int c, int d) {
        return (b & c) | (~b & d);
    }

    /**
     * Stores value least significant byte first into output[offset] through output[offset+3]; for
     * example, 0x01020304 becomes the bytes 04 03 02 01.
     */
    private void writeWordLE(int value, byte[] output, int offset) {
        output[offset] = (byte) value;
        output[offset + 1] = (byte) (value >>> 8);
        output[offset + 2] = (byte) (value >>> 16);
        output[offset + 3] = (byte) (value >>> 24);
    }

    /**
     * Second-round function: each bit comes from b where d has a 1 and from c where d has a 0.
     */
    private int selectAlt(int b, int c, int d) {
        return (b & d) | (c & ~d);
    }

    /**
     * Third-round function: the bitwise XOR of all three words.
     */
    private int parity(int b, int c, int d) {
        return (b ^ c) ^ d;
    }

    /**
     * Runs 64 steps in four rounds of 16, using select, selectAlt, parity and mixI in turn, with
     * rotation amounts 7,12,17,22 then 5,9,14,20 then 4,11,16,23 then 6,10,15,21. Each step adds
     * the round function, one block word and a constant to the working word from four steps back,
     * rotates the sum and adds the newest word. The results are added to the state, so each block
     * depends on all earlier ones. All sums wrap modulo 2^32 through int overflow.
     */
    @Override
    protected void processBlock() {
        int a = this.stateA;
        int b = this.stateB;
        int c = this.stateC;
        int d = this.stateD;
        // Each new value replaces the oldest of the four working words, so after four steps a3
        // stands for a, a4 for d, a5 for c and a6 for b.
        int a2 = a + select(b, c, d) + this.words[0] + -680876936;
        int a3 = rotateLeft(a2, 7) + b;
        int d2 = d + select(a3, b, c) + this.words[1] + -389564586;
        int a4 = rotateLeft(d2, 12) + a3;
        int c2 = c + select(a4, a3, b) + this.words[2] + 606105819;
        int a5 = rotateLeft(c2, 17) + a4;
        int b2 = b + select(a5, a4, a3) + this.words[3] + -1044525330;
        int a6 = rotateLeft(b2, 22) + a5;
        int a7 = a3 + select(a6, a5, a4) + this.words[4] + -176418897;
        int a8 = rotateLeft(a7, 7) + a6;
        int a9 = a4 + select(a8, a6, a5) + this.words[5] + 1200080426;
        int a10 = rotateLeft(a9, 12) + a8;
        int a11 = a5 + select(a10, a8, a6) + this.words[6] + -1473231341;
        int a12 = rotateLeft(a11, 17) + a10;
        int a13 = a6 + select(a12, a10, a8) + this.words[7] + -45705983;
        int a14 = rotateLeft(a13, 22) + a12;
        int a15 = a8 + select(a14, a12, a10) + this.words[8] + 1770035416;
        int a16 = rotateLeft(a15, 7) + a14;
        int a17 = a10 + select(a16, a14, a12) + this.words[9] + -1958414417;
        int a18 = rotateLeft(a17, 12) + a16;
        int a19 = a12 + select(a18, a16, a14) + this.words[10] + -42063;
        int a20 = rotateLeft(a19, 17) + a18;
        int a21 = a14 + select(a20, a18, a16) + this.words[11] + -1990404162;
        int a22 = rotateLeft(a21, 22) + a20;
        int a23 = a16 + select(a22, a20, a18) + this.words[12] + 1804603682;
        int a24 = rotateLeft(a23, 7) + a22;
        int a25 = a18 + select(a24, a22, a20) + this.words[13] + -40341101;
        int a26 = rotateLeft(a25, 12) + a24;
        int a27 = a20 + select(a26, a24, a22) + this.words[14] + -1502002290;
        int a28 = rotateLeft(a27, 17) + a26;
        int a29 = select(a28, a26, a24) + a22 + this.words[15] + 1236535329;
        int a30 = rotateLeft(a29, 22) + a28;
        // Round two takes block words starting at 1 and stepping by 5 modulo 16: 1, 6, 11, 0, 5
        // and so on.
        int a31 = a24 + selectAlt(a30, a28, a26) + this.words[1] + -165796510;
        int a32 = rotateLeft(a31, 5) + a30;
        int a33 = a26 + selectAlt(a32, a30, a28) + this.words[6] + -1069501632;
        int a34 = rotateLeft(a33, 9) + a32;
        int a35 = a28 + selectAlt(a34, a32, a30) + this.words[11] + 643717713;
        int a36 = rotateLeft(a35, 14) + a34;
        int a37 = a30 + selectAlt(a36, a34, a32) + this.words[0] + -373897302;
        int a38 = rotateLeft(a37, 20) + a36;
        int a39 = a32 + selectAlt(a38, a36, a34) + this.words[5] + -701558691;
        int a40 = rotateLeft(a39, 5) + a38;
        int a41 = a34 + selectAlt(a40, a38, a36) + this.words[10] + 38016083;
        int a42 = rotateLeft(a41, 9) + a40;
        int a43 = a36 + selectAlt(a42, a40, a38) + this.words[15] + -660478335;
        int a44 = rotateLeft(a43, 14) + a42;
        int a45 = a38 + selectAlt(a44, a42, a40) + this.words[4] + -405537848;
        int a46 = rotateLeft(a45, 20) + a44;
        int a47 = a40 + selectAlt(a46, a44, a42) + this.words[9] + 568446438;
        int a48 = rotateLeft(a47, 5) + a46;
        int a49 = a42 + selectAlt(a48, a46, a44) + this.words[14] + -1019803690;
        int a50 = rotateLeft(a49, 9) + a48;
        int a51 = a44 + selectAlt(a50, a48, a46) + this.words[3] + -187363961;
        int a52 = rotateLeft(a51, 14) + a50;
        int a53 = a46 + selectAlt(a52, a50, a48) + this.words[8] + 1163531501;
        int a54 = rotateLeft(a53, 20) + a52;
        int a55 = a48 + selectAlt(a54, a52, a50) + this.words[13] + -1444681467;
        int a56 = rotateLeft(a55, 5) + a54;
        int a57 = a50 + selectAlt(a56, a54, a52) + this.words[2] + -51403784;
        int a58 = rotateLeft(a57, 9) + a56;
        int a59 = a52 + selectAlt(a58, a56, a54) + this.words[7] + 1735328473;
        int a60 = rotateLeft(a59, 14) + a58;
        int a61 = a54 + selectAlt(a60, a58, a56) + this.words[12] + -1926607734;
        int a62 = rotateLeft(a61, 20) + a60;
        // Round three takes block words starting at 5 and stepping by 3 modulo 16: 5, 8, 11, 14, 1
        // and so on.
        int a63 = a56 + parity(a62, a60, a58) + this.words[5] + -378558;
        int a64 = rotateLeft(a63, 4) + a62;
        int a65 = a58 + parity(a64, a62, a60) + this.words[8] + -2022574463;
        int a66 = rotateLeft(a65, 11) + a64;
        int a67 = a60 + parity(a66, a64, a62) + this.words[11] + 1839030562;
        int a68 = rotateLeft(a67, 16) + a66;
        int a69 = a62 + parity(a68, a66, a64) + this.words[14] + -35309556;
        int a70 = rotateLeft(a69, 23) + a68;
        int a71 = a64 + parity(a70, a68, a66) + this.words[1] + -1530992060;
        int a72 = rotateLeft(a71, 4) + a70;
        int a73 = a66 + parity(a72, a70, a68) + this.words[4] + 1272893353;
        int a74 = rotateLeft(a73, 11) + a72;
        int a75 = a68 + parity(a74, a72, a70) + this.words[7] + -155497632;
        int a76 = rotateLeft(a75, 16) + a74;
        int a77 = a70 + parity(a76, a74, a72) + this.words[10] + -1094730640;
        int a78 = rotateLeft(a77, 23) + a76;
        int a79 = a72 + parity(a78, a76, a74) + this.words[13] + 681279174;
        int a80 = rotateLeft(a79, 4) + a78;
        int a81 = a74 + parity(a80, a78, a76) + this.words[0] + -358537222;
        int a82 = rotateLeft(a81, 11) + a80;
        int a83 = a76 + parity(a82, a80, a78) + this.words[3] + -722521979;
        int a84 = rotateLeft(a83, 16) + a82;
        int a85 = a78 + parity(a84, a82, a80) + this.words[6] + 76029189;
        int a86 = rotateLeft(a85, 23) + a84;
        int a87 = a80 + parity(a86, a84, a82) + this.words[9] + -640364487;
        int a88 = rotateLeft(a87, 4) + a86;
        int a89 = a82 + parity(a88, a86, a84) + this.words[12] + -421815835;
        int a90 = rotateLeft(a89, 11) + a88;
        int a91 = a84 + parity(a90, a88, a86) + this.words[15] + 530742520;
        int a92 = rotateLeft(a91, 16) + a90;
        int a93 = a86 + parity(a92, a90, a88) + this.words[2] + -995338651;
        int a94 = rotateLeft(a93, 23) + a92;
        // Round four takes block words starting at 0 and stepping by 7 modulo 16: 0, 7, 14, 5 and
        // so on.
        int a95 = a88 + mixI(a94, a92, a90) + this.words[0] + -198630844;
        int a96 = rotateLeft(a95, 6) + a94;
        int a97 = a90 + mixI(a96, a94, a92) + this.words[7] + 1126891415;
        int a98 = rotateLeft(a97, 10) + a96;
        int a99 = a92 + mixI(a98, a96, a94) + this.words[14] + -1416354905;
        int a100 = rotateLeft(a99, 15) + a98;
        int a101 = a94 + mixI(a100, a98, a96) + this.words[5] + -57434055;
        int a102 = rotateLeft(a101, 21) + a100;
        int a103 = a96 + mixI(a102, a100, a98) + this.words[12] + 1700485571;
        int a104 = rotateLeft(a103, 6) + a102;
        int a105 = a98 + mixI(a104, a102, a100) + this.words[3] + -1894986606;
        int a106 = rotateLeft(a105, 10) + a104;
        int a107 = a100 + mixI(a106, a104, a102) + this.words[10] + -1051523;
        int a108 = rotateLeft(a107, 15) + a106;
        int a109 = a102 + mixI(a108, a106, a104) + this.words[1] + -2054922799;
        int a110 = rotateLeft(a109, 21) + a108;
        int a111 = a104 + mixI(a110, a108, a106) + this.words[8] + 1873313359;
        int a112 = rotateLeft(a111, 6) + a110;
        int a113 = a106 + mixI(a112, a110, a108) + this.words[15] + -30611744;
        int a114 = rotateLeft(a113, 10) + a112;
        int a115 = a108 + mixI(a114, a112, a110) + this.words[6] + -1560198380;
        int a116 = rotateLeft(a115, 15) + a114;
        int a117 = a110 + mixI(a116, a114, a112) + this.words[13] + 1309151649;
        int a118 = rotateLeft(a117, 21) + a116;
        int a119 = a112 + mixI(a118, a116, a114) + this.words[4] + -145523070;
        int a120 = rotateLeft(a119, 6) + a118;
        int a121 = a114 + mixI(a120, a118, a116) + this.words[11] + -1120210379;
        int a122 = rotateLeft(a121, 10) + a120;
        int e = a116 + mixI(a122, a120, a118) + this.words[2] + 718787259;
        int a123 = rotateLeft(e, 15) + a122;
        // This last rotated sum does not yet include a123; that is added when the sum is folded
        // into stateB below.
        int a124 = rotateLeft(a118 + mixI(a123, a122, a120) + this.words[9] + -343485551, 21);
        // The final working words keep their roles: a120 is added to A, a122 to D, a123 to C, and
        // the last step plus a123 to B.
        this.stateA += a120;
        this.stateB += a124 + a123;
        this.stateC += a123;
        this.stateD += a122;
        // Clearing the block and its count makes the next processWord start at word 0, and words
        // not yet written read as zero.
        this.wordCount = 0;
        int i = 0;
        while (true) {
            int[] block = this.words;
            if (i != block.length) {
                block[i] = 0;
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public int getDigestSize() {
        return 16;
    }

    @Override
    public int doFinal(byte[] output, int outOffset) {
        // Runs GeneralDigest's finish, writes A to D little-endian into 16 bytes from outOffset,
        // then resets so a new message can be hashed; returns the number of bytes written.
        finish();
        writeWordLE(this.stateA, output, outOffset);
        writeWordLE(this.stateB, output, outOffset + 4);
        writeWordLE(this.stateC, output, outOffset + 8);
        writeWordLE(this.stateD, output, outOffset + 12);
        reset();
        return 16;
    }

    @Override
    public void reset(Memoable other) {
        // Accepts a Memoable obtained through copy; any other type fails the cast with
        // ClassCastException.
        copyState((DigestEngine) other);
    }

    @Override
    public String getAlgorithmName() {
        return "";
    }

    @Override
    public void reset() {
        // Clears GeneralDigest's buffer and byte count, loads the fixed initial chaining values
        // and zeroes the block; the constructor and doFinal both call this.
        super.reset();
        this.stateA = 1732584193;
        this.stateB = -271733879;
        this.stateC = -1732584194;
        this.stateD = 271733878;
        this.wordCount = 0;
        int i = 0;
        while (true) {
            int[] block = this.words;
            if (i != block.length) {
                block[i] = 0;
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    protected void processLength(long length) {
        // If more than 14 words are already used, words 14 and 15 are not free, so the current
        // block is processed first and the length goes into a fresh, zeroed block. The low 32 bits
        // go to word 14 and the high 32 bits to word 15; for example, a length of 2^32+5 gives 5
        // and 1. finish then runs processBlock on this block.
        if (this.wordCount > 14) {
            processBlock();
        }
        int[] block = this.words;
        block[14] = (int) (~0L & length);
        block[15] = (int) (length >>> 32);
    }

    @Override
    public Memoable copy() {
        return new DigestEngine(this);
    }

    @Override
    protected void processWord(byte[] in, int inOffset) {
        int[] block = this.words;
        int position = this.wordCount;
        this.wordCount = position + 1;
        // Masking each byte with 255 keeps negative bytes from sign-extending; the bytes 01 02 03
        // 04 become 0x04030201.
        block[position] = (in[inOffset] & 255) | ((in[inOffset + 1] & 255) << 8) | ((in[inOffset + 2] & 255) << 16) | ((in[inOffset + 3] & 255) << 24);
        if (this.wordCount == 16) {
            processBlock();
        }
    }
}
