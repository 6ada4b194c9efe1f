package o;

public class RecipientIdentifier extends AbstractEncodable implements ChoiceEncodable
{
    private Encodable value;
    
    public RecipientIdentifier(final PlainIdentifier plainIdentifier) {
        this.value = plainIdentifier;
    }
    
    public RecipientIdentifier(final TaggedContent taggedContent) {
        this.value = new TaggedElement(false, 0, taggedContent);
    }
    
    public RecipientIdentifier(final PrimitiveValue primitiveValue) {
        this.value = primitiveValue;
    }
    
    public static RecipientIdentifier getInstance(final Object o) {
        if (o == null || o instanceof RecipientIdentifier) {
            return (RecipientIdentifier)o;
        }
        if (o instanceof PlainIdentifier) {
            return new RecipientIdentifier((PlainIdentifier)o);
        }
        if (o instanceof TaggedContent) {
            return new RecipientIdentifier((TaggedContent)o);
        }
        if (o instanceof PrimitiveValue) {
            return new RecipientIdentifier((PrimitiveValue)o);
        }
        throw new IllegalArgumentException("Illegal object in RecipientIdentifier: " + o.getClass().getName());
    }
    
    @Override
    public PrimitiveValue toASN1Primitive() {
        return this.value.toASN1Primitive();
    }
    
    public boolean isDirect() {
        return this.value instanceof TaggedObject;
    }
    
    public Encodable getParams() {
        if (this.value instanceof TaggedObject) {
            return TaggedContent.fromTagged((TaggedObject)this.value, false);
        }
        return PlainIdentifier.from(this.value);
    }
}
