/*
 * Holds the X.501 attributes that make up one relative distinguished name and converts them to and
 * from an ASN.1 SET. fromAsn1 converts each element of the set, toAsn1 converts back, and
 * getAttribute looks up an attribute by its type identifier.
 */
package fm.icelink;

import fm.Global;

import java.util.ArrayList;

class X501RelativeDistinguishedName {
	public X501RelativeDistinguishedName() {
    
    }

	public X501RelativeDistinguishedName(X501Attribute[] attributes) {
		setAttributes(attributes);
	}

	public static X501RelativeDistinguishedName fromAsn1(ASN1Any val) {
		X501RelativeDistinguishedName rdn = null;
		// Any value that is not an ASN1Set yields a null result rather than an exception.
		ASN1Set seq = (ASN1Set)Global.tryCast(val, ASN1Set.class);
		if (seq == null) {
			rdn = null;
		}
		else {
			rdn = new X501RelativeDistinguishedName();
			ArrayList<X501Attribute> attributes = new ArrayList<X501Attribute>();
			ASN1Any[] vals = seq.getValues();
			for (ASN1Any v : vals) {
				attributes.add(X501Attribute.fromAsn1(v));
			}
			rdn.setAttributes(attributes.toArray(new X501Attribute[0]));
		}
		return rdn;
	}

	/**
	 * Returns the first attribute in array order whose type matches, or null when none matches or
	 * no attributes are set.
	 */
	public X501Attribute getAttribute(long[] type) {
		if (getAttributes() != null) {
			for (X501Attribute attr : getAttributes()) {
				if (X501AttributeType.areEqual(type, attr.getAttributeType())) {
					return attr;
				}
			}
		}
		return null;
	}

	private X501Attribute[] _attributes;
	public X501Attribute[] getAttributes() {
		return _attributes;
	}
	public void setAttributes(X501Attribute[] value) {
		_attributes = value;
	}

	public ASN1Set toAsn1() {
		ArrayList<ASN1Any> vals = new ArrayList<ASN1Any>();
		// Attributes are iterated without a null check, so they must be set before calling this;
		// the no-argument constructor leaves them null.
		for (X501Attribute attr : this.getAttributes()) {
			vals.add(attr.toAsn1());
		}
		return new ASN1Set(vals.toArray(new ASN1Any[0]));
	}
}
