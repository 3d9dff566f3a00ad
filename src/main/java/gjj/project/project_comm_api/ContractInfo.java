/*
 * Holds an immutable contract record (code, amount, date value and decoration package type) as a
 * Wire message that can also carry protobuf extensions. Builder collects values starting from
 * defaults and build() hands it to the package-private constructor, which passes the builder on to
 * the base class. equals and hashCode both take the extensions into account before the four
 * fields.
 */
package gjj.project.project_comm_api;

import com.squareup.wire.ExtendableMessage;
import com.squareup.wire.Extension;
import com.squareup.wire.Message;
import com.squareup.wire.Message.Datatype;
import com.squareup.wire.ProtoField;

public final class ContractInfo
  extends ExtendableMessage<ContractInfo>
{
  private static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_UI_DECORATION_PACKAGE_TYPE;
  public static final Integer DEFAULT_UI_CONTRACT_DATE;
  public static final String DEFAULT_STR_CONTRACT_CODE = "";
  public static final Double DEFAULT_D_CONTRACT_AMOUNT;
  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String str_contract_code;
  @ProtoField(tag=2, type=Message.Datatype.DOUBLE)
  public final Double d_contract_amount;
  @ProtoField(tag=3, type=Message.Datatype.UINT32)
  public final Integer ui_contract_date;
  @ProtoField(tag=4, type=Message.Datatype.UINT32)
  public final Integer ui_decoration_package_type;
  
  static
  {
    // Package type defaults to 2, the value of DecorationPackageType.DECORATION_PACKAGE_TYPE_HALF;
    // the field is a plain Integer, so nothing limits it to that enum's values.
    DEFAULT_UI_DECORATION_PACKAGE_TYPE = Integer.valueOf(2);
    DEFAULT_UI_CONTRACT_DATE = Integer.valueOf(0);
    DEFAULT_D_CONTRACT_AMOUNT = Double.valueOf(0.0D);
  }
  
  public ContractInfo(String str_contract_code, Double d_contract_amount, Integer ui_contract_date, Integer ui_decoration_package_type)
  {
    this.str_contract_code = str_contract_code;
    this.d_contract_amount = d_contract_amount;
    this.ui_contract_date = ui_contract_date;
    this.ui_decoration_package_type = ui_decoration_package_type;
  }
  
  ContractInfo(Builder builder)
  {
    this(builder.str_contract_code, builder.d_contract_amount, builder.ui_contract_date, builder.ui_decoration_package_type);
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ContractInfo)) {
      return false;
    }
    ContractInfo info = (ContractInfo)other;
    // Extensions are compared first, so two contracts with identical fields but different
    // extension values are not equal.
    if (!extensionsEqual(info))
    {
      return false;
    }
    else if (!equals(this.str_contract_code, info.str_contract_code))
    {
      return false;
    }
    else if (!equals(this.d_contract_amount, info.d_contract_amount))
    {
      return false;
    }
    else if (!equals(this.ui_contract_date, info.ui_contract_date))
    {
      return false;
    }
    return equals(this.ui_decoration_package_type, info.ui_decoration_package_type);
  }
  
  public int hashCode()
  {
    // Computed once and cached in the inherited hashCode field.
    int result = this.hashCode;
    if (result == 0)
    {
      result = extensionsHashCode();
      // Folds the fields in tag order after the extensions hash e: result = (((e*37 + code)*37 +
      // amount)*37 + date)*37 + type. With default fields (empty code, 0.0, 0, type 2) that is
      // e*1874161 + 2, since 37^4 = 1874161; int overflow wraps.
      result = (result * 37 + (this.str_contract_code != null ? this.str_contract_code.hashCode() : 0)) * 37 + (this.d_contract_amount != null ? this.d_contract_amount.hashCode() : 0);
      int contractDateHash = this.ui_contract_date != null ? this.ui_contract_date.hashCode() : 0;
      int packageTypeHash = this.ui_decoration_package_type != null ? this.ui_decoration_package_type.hashCode() : 0;
      result = (result * 37 + contractDateHash) * 37 + packageTypeHash;
      this.hashCode = result;
    }
    return result;
  }

  /**
   * Starts from non-null defaults; like the message constructor it accepts null from any setter
   * without complaint.
   */
  public static final class Builder
    extends ExtendableMessage.ExtendableBuilder<ContractInfo>
  {
    public String str_contract_code = "";
    public Double d_contract_amount = ContractInfo.DEFAULT_D_CONTRACT_AMOUNT;
    public Integer ui_contract_date = ContractInfo.DEFAULT_UI_CONTRACT_DATE;
    public Integer ui_decoration_package_type = ContractInfo.DEFAULT_UI_DECORATION_PACKAGE_TYPE;

    public Builder() {}

    /**
     * Copies the four fields from an existing contract after super(info) hands it to the
     * extendable base builder; a null argument keeps the defaults.
     */
    public Builder(ContractInfo info)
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

    public Builder d_contract_amount(Double d_contract_amount)
    {
      this.d_contract_amount = d_contract_amount;
      return this;
    }

    /**
     * No field is checked here; an unset contract code stays the empty string.
     */
    public ContractInfo build()
    {
      return new ContractInfo(this);
    }

    public Builder str_contract_code(String str_contract_code)
    {
      this.str_contract_code = str_contract_code;
      return this;
    }

    /**
     * Overrides only to narrow the return type, so setting an extension can be chained with the
     * field setters.
     */
    public <E> Builder setExtension(Extension<ContractInfo, E> extension, E value)
    {
      super.setExtension(extension, value);
      return this;
    }

    public Builder ui_contract_date(Integer ui_contract_date)
    {
      this.ui_contract_date = ui_contract_date;
      return this;
    }

    public Builder ui_decoration_package_type(Integer ui_decoration_package_type)
    {
      this.ui_decoration_package_type = ui_decoration_package_type;
      return this;
    }
  }
}
