/*
 * Holds an immutable summary of one construction node: an id, a name, planned and actual start and
 * finish values, a state code and a progress number, each tied to a protobuf tag for Wire
 * encoding. Instances come either from the public constructor, which takes any values including
 * null, or from Builder, whose fields start at non-null defaults and are passed in by build().
 * equals and hashCode both walk the same eight fields in tag order, so the two stay consistent.
 */
package gjj.project.project_comm_api;

import com.squareup.wire.Message;
import com.squareup.wire.Message.Datatype;
import com.squareup.wire.ProtoField;

public final class ConstructNodeSummary
  extends Message
{
  private static final long serialVersionUID = 0L;
  /**
   * Defaults are boxed zeros set in the static block below; only the string default is a
   * compile-time constant.
   */
  public static final Integer DEFAULT_UI_ID;
  public static final String DEFAULT_STR_NAME = "";
  public static final Integer DEFAULT_UI_PLAN_START_TIME;
  public static final Integer DEFAULT_UI_PLAN_FINISH_TIME;
  public static final Integer DEFAULT_UI_START_TIME;
  public static final Integer DEFAULT_UI_FINISH_TIME;
  public static final Integer DEFAULT_UI_STATE;
  public static final Double DEFAULT_D_PROGRESS;
  @ProtoField(tag=1, type=Message.Datatype.UINT32)
  public final Integer ui_id;
  @ProtoField(tag=2, type=Message.Datatype.STRING)
  public final String str_name;
  @ProtoField(tag=3, type=Message.Datatype.UINT32)
  public final Integer ui_plan_start_time;
  @ProtoField(tag=4, type=Message.Datatype.UINT32)
  public final Integer ui_plan_finish_time;
  @ProtoField(tag=5, type=Message.Datatype.UINT32)
  public final Integer ui_start_time;
  @ProtoField(tag=6, type=Message.Datatype.UINT32)
  public final Integer ui_finish_time;
  @ProtoField(tag=7, type=Message.Datatype.UINT32)
  public final Integer ui_state;
  @ProtoField(tag=8, type=Message.Datatype.DOUBLE)
  public final Double d_progress;
  
  static
  {
    DEFAULT_UI_ID = Integer.valueOf(0);
    DEFAULT_UI_PLAN_START_TIME = Integer.valueOf(0);
    DEFAULT_UI_PLAN_FINISH_TIME = Integer.valueOf(0);
    DEFAULT_UI_START_TIME = Integer.valueOf(0);
    DEFAULT_UI_FINISH_TIME = Integer.valueOf(0);
    DEFAULT_UI_STATE = Integer.valueOf(0);
    DEFAULT_D_PROGRESS = Double.valueOf(0.0D);
  }
  
  /**
   * Stores the arguments as given with no checks, so a field may be null here even though Builder
   * never starts one at null.
   */
  public ConstructNodeSummary(Integer ui_id, String str_name, Integer ui_plan_start_time, Integer ui_plan_finish_time, Integer ui_start_time, Integer ui_finish_time, Integer ui_state, Double d_progress)
  {
    this.ui_id = ui_id;
    this.str_name = str_name;
    this.ui_plan_start_time = ui_plan_start_time;
    this.ui_plan_finish_time = ui_plan_finish_time;
    this.ui_start_time = ui_start_time;
    this.ui_finish_time = ui_finish_time;
    this.ui_state = ui_state;
    this.d_progress = d_progress;
  }
  
  ConstructNodeSummary(Builder builder)
  {
    this(builder.ui_id, builder.str_name, builder.ui_plan_start_time, builder.ui_plan_finish_time, builder.ui_start_time, builder.ui_finish_time, builder.ui_state, builder.d_progress);
    // Runs after the field assignments in this(...) and passes the builder to the Message base
    // class.
    setBuilder(builder);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ConstructNodeSummary)) {
      return false;
    }
    ConstructNodeSummary summary = (ConstructNodeSummary)other;
    // Compares the eight fields in tag order with the base class's null-aware equals helper and
    // returns false at the first mismatch; for d_progress, Double.equals treats NaN as equal to
    // NaN but 0.0 and -0.0 as different.
    if (!equals(this.ui_id, summary.ui_id))
    {
      return false;
    }
    else if (!equals(this.str_name, summary.str_name))
    {
      return false;
    }
    else if (!equals(this.ui_plan_start_time, summary.ui_plan_start_time))
    {
      return false;
    }
    else if (!equals(this.ui_plan_finish_time, summary.ui_plan_finish_time))
    {
      return false;
    }
    else if (!equals(this.ui_start_time, summary.ui_start_time))
    {
      return false;
    }
    else if (!equals(this.ui_finish_time, summary.ui_finish_time))
    {
      return false;
    }
    else if (!equals(this.ui_state, summary.ui_state))
    {
      return false;
    }
    return equals(this.d_progress, summary.d_progress);
  }
  
  public int hashCode()
  {
    // Computed once and cached in the inherited hashCode field.
    int result = this.hashCode;
    // A message whose fields all hash to 0 is never effectively cached: with every field at its
    // default, Integer 0, the empty string and 0.0 each hash to 0, so the result stays 0 and is
    // recomputed on every call.
    if (result == 0)
    {
      result = this.ui_id != null ? this.ui_id.hashCode() : 0;
      // Each step multiplies by 37 before adding the next field's hash, so field order matters and
      // the int arithmetic wraps silently on overflow.
      result = result * 37 + (this.str_name != null ? this.str_name.hashCode() : 0);
      result = result * 37 + (this.ui_plan_start_time != null ? this.ui_plan_start_time.hashCode() : 0);
      result = result * 37 + (this.ui_plan_finish_time != null ? this.ui_plan_finish_time.hashCode() : 0);
      result = result * 37 + (this.ui_start_time != null ? this.ui_start_time.hashCode() : 0);
      result = result * 37 + (this.ui_finish_time != null ? this.ui_finish_time.hashCode() : 0);
      result = result * 37 + (this.ui_state != null ? this.ui_state.hashCode() : 0);
      result = result * 37 + (this.d_progress != null ? this.d_progress.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  /**
   * Mutable, chainable holder whose public fields can also be set directly; build() does no
   * validation, so a setter given null produces a null field in the message.
   */
  public static final class Builder
    extends Message.Builder<ConstructNodeSummary>
  {
    public Integer ui_id = ConstructNodeSummary.DEFAULT_UI_ID;
    /**
     * Uses the literal "", the same value as DEFAULT_STR_NAME.
     */
    public String str_name = "";
    public Integer ui_plan_start_time = ConstructNodeSummary.DEFAULT_UI_PLAN_START_TIME;
    public Integer ui_plan_finish_time = ConstructNodeSummary.DEFAULT_UI_PLAN_FINISH_TIME;
    public Integer ui_start_time = ConstructNodeSummary.DEFAULT_UI_START_TIME;
    public Integer ui_finish_time = ConstructNodeSummary.DEFAULT_UI_FINISH_TIME;
    public Integer ui_state = ConstructNodeSummary.DEFAULT_UI_STATE;
    public Double d_progress = ConstructNodeSummary.DEFAULT_D_PROGRESS;

    public Builder() {}

    /**
     * Copies every field from an existing summary so it can be changed and rebuilt; with null it
     * keeps the defaults.
     */
    public Builder(ConstructNodeSummary summary)
    {
      super(summary);
      if (summary != null)
      {
        this.ui_id = summary.ui_id;
        this.str_name = summary.str_name;
        this.ui_plan_start_time = summary.ui_plan_start_time;
        this.ui_plan_finish_time = summary.ui_plan_finish_time;
        this.ui_start_time = summary.ui_start_time;
        this.ui_finish_time = summary.ui_finish_time;
        this.ui_state = summary.ui_state;
        this.d_progress = summary.d_progress;
      }
    }

    public Builder d_progress(Double d_progress)
    {
      this.d_progress = d_progress;
      return this;
    }

    /**
     * Each call creates a new message, so the builder can be reused or changed afterwards without
     * affecting messages already built.
     */
    public ConstructNodeSummary build()
    {
      return new ConstructNodeSummary(this);
    }

    public Builder str_name(String str_name)
    {
      this.str_name = str_name;
      return this;
    }

    public Builder ui_finish_time(Integer ui_finish_time)
    {
      this.ui_finish_time = ui_finish_time;
      return this;
    }

    public Builder ui_id(Integer ui_id)
    {
      this.ui_id = ui_id;
      return this;
    }

    public Builder ui_plan_finish_time(Integer ui_plan_finish_time)
    {
      this.ui_plan_finish_time = ui_plan_finish_time;
      return this;
    }

    public Builder ui_plan_start_time(Integer ui_plan_start_time)
    {
      this.ui_plan_start_time = ui_plan_start_time;
      return this;
    }

    public Builder ui_start_time(Integer ui_start_time)
    {
      this.ui_start_time = ui_start_time;
      return this;
    }

    public Builder ui_state(Integer ui_state)
    {
      this.ui_state = ui_state;
      return this;
    }
  }
}
