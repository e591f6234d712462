package pay

/** What Alipay's payV2 answers: resultStatus ("9000" paid, "6001" cancelled, ...), result and memo. */
class PayResult(private val rawResult: Map<String, String>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    /**
     * The fields stay null until this runs. A null map or a missing key leaves that field null.
     */
    fun parseResult() {
        resultStatus = rawResult?.get("resultStatus")
        result = rawResult?.get("result")
        memo = rawResult?.get("memo")
    }
}
