/*
 * Pairs a supplemental data type number with its bytes; both are stored as given, without checks,
 * and the array reference is kept rather than copied.
 */
package fm.icelink;

class TLSSupplementalDataEntry
{
	private int _dataType;
	private byte[] _data;

	public TLSSupplementalDataEntry(int dataType, byte[] data)
	{
		setDataType(dataType);
		setData(data);
	}

	private void setData(byte[] data)
	{
		_data = data;
	}

	private void setDataType(int dataType)
	{
		_dataType = dataType;
	}

	public byte[] getData()
	{
		return _data;
	}

	public int getDataType()
	{
		return _dataType;
	}
}
