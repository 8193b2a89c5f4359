<?xml version="1.0" encoding="UTF-8"?>
<!-- Maps the Onlinefulfillment GetOrdersByDateResponse to the canonical ProcessSunPowerStoreONFToSFDC:
     each order of the response becomes an Order with the same fields. -->
<xsl:stylesheet version="1.0"
                xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:ns1="http://www.onfulfillment.com/"
                xmlns:ns3="http://www.onfulfillment.com"
                xmlns="http://www.solarvendor.example/BOD/ProcessStoreONFToSFDC/V1"
                exclude-result-prefixes="ns1 ns3">
  <xsl:template match="/">
    <ProcessSunPowerStoreONFToSFDC>
      <xsl:for-each select="/ns1:GetOrdersByDateResponse/ns1:GetOrdersByDateResult/ns3:GetOrdersResponse/ns3:Order">
        <Order>
          <xsl:for-each select="*">
            <xsl:element name="{local-name()}">
              <xsl:value-of select="."/>
            </xsl:element>
          </xsl:for-each>
        </Order>
      </xsl:for-each>
    </ProcessSunPowerStoreONFToSFDC>
  </xsl:template>
</xsl:stylesheet>
