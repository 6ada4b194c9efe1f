package br.com.daldadex.feature.segundavia.comprovantes.app.list.repository.response

/** The page of receipts that the receipts service answers (o.ReceiptRemoteDataSource.getReceiptList); no file reads a field of it yet. */
class ReceiptListResponse
