package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OnAttributionChangedListener extends InstallReferrerHuawei
{
	@Override
	public void Data(onInstallReferrerRead context, List<addDateInSeconds> operands) throws IOException
	{
		// validate
		if (operands.size() < 2)
		{
			throw new com.tom_roush.pdfbox.contentstream.operator.MissingOperandException(context, operands);
		}

		getAdRevenueParameters pdNumber = (getAdRevenueParameters) operands.get(1);
		List<addDateInSeconds> newOperands = new ArrayList<addDateInSeconds>();
		// multiply the operand by -1
		newOperands.add(new addJsonObject(pdNumber.Data() * -1.0F));
		GradientCard1.Data("", newOperands);
		GradientCard1.Data("", operands);
	}
	
	@Override
	public String Data()
	{
		return "";
	}
}
