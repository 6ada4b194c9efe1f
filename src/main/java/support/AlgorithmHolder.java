package support;

/**
 * Holds the algorithm identifier given at construction; no setter replaces it.
 */
public abstract class AlgorithmHolder
{

    private AlgorithmIdentifier algorithm;

    protected AlgorithmHolder(AlgorithmIdentifier algorithmId)
    {
        algorithm = algorithmId;
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }
}
