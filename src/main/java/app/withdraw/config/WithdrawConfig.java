package app.withdraw.config;

public class WithdrawConfig {

    public String title;//弹窗标题
    public String tipText;//兑换金额文案
    public String buttonText;//按钮文案
}
