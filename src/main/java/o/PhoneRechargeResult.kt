package o

/** What o.ReviewRepository.submitPhoneRecharge answers once a phone recharge is sent; no file reads a field of it. */
class PhoneRechargeResult
