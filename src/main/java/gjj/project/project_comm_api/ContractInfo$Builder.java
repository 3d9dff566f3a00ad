package gjj.project.project_comm_api;

import com.squareup.wire.ExtendableMessage$ExtendableBuilder;
import com.squareup.wire.Extension;

/**
 * Defaults mirror ContractInfo's constants, so package type starts at 2 rather than null.
 */
public final class ContractInfo$Builder
  extends ExtendableMessage$ExtendableBuilder
{
  public String str_contract_code = "";
  public Double d_contract_amount = ContractInfo.DEFAULT_D_CONTRACT_AMOUNT;
  public Integer ui_contract_date = ContractInfo.DEFAULT_UI_CONTRACT_DATE;
  public Integer ui_decoration_package_type = ContractInfo.DEFAULT_UI_DECORATION_PACKAGE_TYPE;
  
  public ContractInfo$Builder() {}
  
  /**
   * A null info keeps the defaults. Otherwise fields are copied by reference.
   */
  public ContractInfo$Builder(ContractInfo info)
  {
    super(info);
    if (info != null)
    {
      this.str_contract_code = info.str_contract_code;
      this.d_contract_amount = info.d_contract_amount;
      this.ui_contract_date = info.ui_contract_date;
      this.ui_decoration_package_type = info.ui_decoration_package_type;
    }
  }
  
  public ContractInfo$Builder d_contract_amount(Double d_contract_amount)
  {
    this.d_contract_amount = d_contract_amount;
    return this;
  }
  
  public ContractInfo build()
  {
    return new ContractInfo(this);
  }
  
  public ContractInfo$Builder str_contract_code(String str_contract_code)
  {
    this.str_contract_code = str_contract_code;
    return this;
  }
  
  /**
   * Overridden only to return this builder type, so chained setter calls keep compiling.
   */
  public ContractInfo$Builder setExtension(Extension extension, Object value)
  {
    super.setExtension(extension, value);
    return this;
  }
  
  public ContractInfo$Builder ui_contract_date(Integer ui_contract_date)
  {
    this.ui_contract_date = ui_contract_date;
    return this;
  }
  
  public ContractInfo$Builder ui_decoration_package_type(Integer ui_decoration_package_type)
  {
    this.ui_decoration_package_type = ui_decoration_package_type;
    return this;
  }
}
