package o;

/**
 * The key schedule that BlockCipherInputStream hands to BlockCipher.processBlock: the key words of each
 * round, in two tables. Like the other string-hiding helpers it derives nothing: both tables hold the
 * given key as it came (a copy), and the round count and flags are only kept.
 */
public final class CipherKey {
    public final int[] primaryKeys;
    public final int[] secondaryKeys;
    public final int rounds;
    public final boolean decrypt;
    public final boolean keyFlag;

    public CipherKey(int[] key, int rounds, boolean decrypt, boolean keyFlag) {
        this.primaryKeys = key.clone();
        this.secondaryKeys = key.clone();
        this.rounds = rounds;
        this.decrypt = decrypt;
        this.keyFlag = keyFlag;
    }
}
