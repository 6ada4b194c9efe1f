package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.view.ViewConfiguration;

import java.util.Iterator;
import java.util.List;

import org.fenberex.dialmyapp.app.BaseApplication;

public class MobileNetworkUtils 
{
	// Returns the id of the strongest cell, the id of the current cell location, or -1
	public static Integer getCellId( final Context context )
	{
		TelephonyManager	tm;
		List<CellInfo>	cellInfoList;
		int parity;
		try
        {
			int adj = -356082496 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
			float length = PointF.length(0.0F, 0.0F);
			int baseAdj = -117 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
			short a = (short)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
			byte b = (byte)(ViewConfiguration.getWindowTouchSlop() >> 8);
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			tm = (TelephonyManager)context.getSystemService( decodeString(adj, baseAdj, a, b, 1190578245 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern() );

			if( Build.VERSION.SDK_INT < 17 )
            {
				return -1;
			}

            int counter = counterB + 57;
            counterA = counter % 128;
            parity = counter % 2;
            cellInfoList = tm.getAllCellInfo();
		}
		catch( Throwable ex )
		{
			BaseApplication.i( "Exception in get cellId:" + ex );
			return -1;
		}

		if( parity == 0 )
		{
			// always throws NullPointerException, which is not caught here
			((MobileNetworkUtils)null).baseHashCode();
		}

		try
		{
			if( cellInfoList == null )
			{
				CellLocation cl = tm.getCellLocation();
				if( cl instanceof GsmCellLocation )
				{
					return ((GsmCellLocation) cl).getCid();
				}
				else if( !(cl instanceof CdmaCellLocation) )
				{
					return -1;
				}

				CdmaCellLocation	cc = (CdmaCellLocation)cl;
				int x = counterA + 87;
				counterB = x % 128;
				if( x % 2 != 0 )
				{
					Integer stationId = cc.getBaseStationId();
					// always throws NullPointerException
					((MobileNetworkUtils)null).baseHashCode();
					return stationId;
				}
				return cc.getBaseStationId();
			}

			int highestLevel = -1;
			int cid = -1;
			Iterator<CellInfo>  it = cellInfoList.iterator();
			while( it.hasNext() )
			{
				CellInfo    ci = it.next();
				if( ci instanceof CellInfoGsm )
				{
					int c = counterA + 21;
					counterB = c % 128;
					if( c % 2 != 0 )
					{
						CellInfoGsm           cinfo = (CellInfoGsm)ci;
						CellIdentityGsm       id    = cinfo.getCellIdentity();
						CellSignalStrengthGsm str   = cinfo.getCellSignalStrength();
						int level = str.getLevel();
						// always throws NullPointerException
						((MobileNetworkUtils)null).baseHashCode();

						if( level > highestLevel )
						{
							highestLevel = str.getLevel();
							cid = id.getCid();
						}

						BaseApplication.i( "registered: " + cinfo.isRegistered() );
						BaseApplication.i( id.toString() );
						BaseApplication.i( str.toString() );
					}
					else
					{
						CellInfoGsm           cinfo = (CellInfoGsm)ci;
						CellIdentityGsm       id    = cinfo.getCellIdentity();
						CellSignalStrengthGsm str   = cinfo.getCellSignalStrength();

						if( str.getLevel() > highestLevel )
						{
							highestLevel = str.getLevel();
							cid = id.getCid();
						}

						BaseApplication.i( "registered: " + cinfo.isRegistered() );
						BaseApplication.i( id.toString() );
						BaseApplication.i( str.toString() );
					}
				}
				if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && ci instanceof CellInfoWcdma )
				{
					int t = counterB + 121;
					counterA = t % 128;
					if( t % 2 == 0 )
					{
						CellInfoWcdma           cinfo = (CellInfoWcdma)ci;
						CellIdentityWcdma       id    = cinfo.getCellIdentity();
						CellSignalStrengthWcdma str   = cinfo.getCellSignalStrength();
						int level = str.getLevel();
						// always throws NullPointerException
						int length = ((Object[])null).length;
						if( level > highestLevel )
						{
							highestLevel = str.getLevel();
							cid = id.getCid();
							int k = counterA + 29;
							counterB = k % 128;
						}

						BaseApplication.i( "registered: " + cinfo.isRegistered() );
						BaseApplication.i( id.toString() );
						BaseApplication.i( str.toString() );
					}
					else
					{
						CellInfoWcdma           cinfo = (CellInfoWcdma)ci;
						CellIdentityWcdma       id    = cinfo.getCellIdentity();
						CellSignalStrengthWcdma str   = cinfo.getCellSignalStrength();

						if( str.getLevel() > highestLevel )
						{
							highestLevel = str.getLevel();
							cid = id.getCid();
							int k = counterA + 29;
							counterB = k % 128;
						}

						BaseApplication.i( "registered: " + cinfo.isRegistered() );
						BaseApplication.i( id.toString() );
						BaseApplication.i( str.toString() );
					}
				}

				if( ci instanceof CellInfoLte )
				{
					int c = counterB + 97;
					counterA = c % 128;
					CellInfoLte           cinfo = (CellInfoLte)ci;
					CellIdentityLte       id    = cinfo.getCellIdentity();
					CellSignalStrengthLte str   = cinfo.getCellSignalStrength();
					if( str.getLevel() > highestLevel )
					{
						highestLevel = str.getLevel();
						cid = id.getCi();
					}

					BaseApplication.i( "registered: " + cinfo.isRegistered() );
					BaseApplication.i( id.toString() );
					BaseApplication.i( str.toString() );
				}
			}
			if( highestLevel > 0 )
			{
				return cid;
			}
		}
		catch( Throwable ex )
		{
			BaseApplication.i( "Exception in get cellId:" + ex );
		}
		return -1;
	}

	private static int offset = 'z';
	private static int base = 356082496;
	private static byte[] bytes = new byte[0];
	private static short[] shorts = null;
	private static int seed;
	private static int counterA = 1;
	private static int counterB;

	static
	{
		MobileNetworkUtils.seed = -1190578133;
	}

	// Decodes an obfuscated string constant
	private static String decodeString( final int adj, final int base_adj, final short a, final byte b, final int c )
	{
		final StringBuilder sb = new StringBuilder();
		int n = base_adj + MobileNetworkUtils.offset;
		int n2;
		if( n == -1 )
		{
			final int counter = MobileNetworkUtils.counterA + 119;
			MobileNetworkUtils.counterB = counter % 128;
			n2 = 1;
		}
		else
		{
			n2 = 0;
		}
		if( n2 == 1 )
		{
			if( MobileNetworkUtils.bytes == null )
			{
				n = (short)(MobileNetworkUtils.shorts[MobileNetworkUtils.base + adj] + MobileNetworkUtils.offset);
			}
			else
			{
				final int counter = MobileNetworkUtils.counterA + 125;
				MobileNetworkUtils.counterB = counter % 128;
				n = (byte)(MobileNetworkUtils.bytes[MobileNetworkUtils.base + adj] + MobileNetworkUtils.offset);
			}
		}
		if( n > 0 )
		{
			final int counter = MobileNetworkUtils.counterB + 7;
			MobileNetworkUtils.counterA = counter % 128;
			int index;
			if( counter % 2 != 0 )
			{
				index = adj + n - 2 + MobileNetworkUtils.base;
			}
			else
			{
				index = (adj + n) * 3 - MobileNetworkUtils.base;
			}
			index += n2;
			char c2 = (char)(c + MobileNetworkUtils.seed);
			sb.append(c2);
			for( int i = 1; i < n; ++i )
			{
				int next;
				int value;
				if( MobileNetworkUtils.bytes != null )
				{
					int stamp2 = MobileNetworkUtils.counterA + 99;
					MobileNetworkUtils.counterB = stamp2 % 128;
					if( stamp2 % 2 != 0 )
					{
						next = index + 18;
						value = c2 % ((byte)( MobileNetworkUtils.bytes[index] * a) | b);
					}
					else
					{
						next = index - 1;
						value = c2 + ((byte)(MobileNetworkUtils.bytes[index] + a) ^ b);
					}
				}
				else
				{
					next = index - 1;
					value = c2 + ((short)(MobileNetworkUtils.shorts[index] + a) ^ b);
				}
				c2 = (char)value;
				index = next;
				sb.append( c2 );
			}
		}
		return sb.toString();
	}

	private int baseHashCode()
	{
		return super.hashCode();
	}
}
