/*
 * Holds two implicitly public static final string constants naming agreement and policy pages.
 */
package app.toast;

public interface AgreementUrls {

	String userAgreementUrl = "https://policy.example/壁纸用户协议.html";

	String privacyPolicyUrl = "https://policy.example/壁纸隐私政策.html";
}
