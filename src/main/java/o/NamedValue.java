/*
 * Mutable holder that pairs a name with an optional value of any type.
 */
package o;

public class NamedValue<T> {

	public T	value;
	public String name;

	public NamedValue( String name )
	{
		this( name, null );
	}

	public NamedValue( String name, T value )
	{
		this.name	= name;
		this.value	= value;
	}

}
