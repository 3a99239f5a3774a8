package me.bart.mcbuilder;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class MyPlugin extends JavaPlugin {
	public final Logger logger = Logger.getLogger("minecraft");
	public static MyPlugin plugin;

	//Method onDisable()
	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();

		saveConfig();

		getServer().getPluginManager().removePermission(new permissions().CanSet);
		getServer().getPluginManager().removePermission(new permissions().CanUse);

		logger.info(pdfFile.getName() + " has been disabled");
	}
	//Method onEnable()
	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();

		getConfig().options().copyDefaults(true);
		saveConfig();

		getServer().getPluginManager().addPermission(new permissions().CanUse);
		getServer().getPluginManager().addPermission(new permissions().CanSet);

		logger.info("[" + pdfFile.getName() + "]" + " has been enabled");
	}


	//plek en formaat
	int x = 0;
	int i =0;
	int lengthzijde ;
	int ldak = lengthzijde + 1;
	int hoogte;
	Material mzijde;
	Material mdak;


	//plugin prefix
	String prefix = ChatColor.YELLOW + "[MCbuilder] ";

	//Method onCommand()
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		Player p = sender instanceof Player ? (Player)sender : null;

		if (commandLabel.equalsIgnoreCase("Build"))
		{

			//geen argumenten in commando
			if(args.length==0) {
				if(p != null && (p.hasPermission(new permissions().CanUse)||sender.isOp())){
					Bouw(p);					
				}
			}

			//set
			else if (args.length > 0 && args[0].equalsIgnoreCase("set")) {

				if(sender.hasPermission(new permissions().CanSet)||sender.isOp()){

					// /build set <length> <height>
					if (args.length == 3){

						//een String maken van l en h
						String l = args[1];
						String h = args[2];

						//de String veranderen naar een integer
						int le = Integer.parseInt(l);
						int ho = Integer.parseInt(h);

						//de integer zetten naar config
						getConfig().set("length", le);
						getConfig().set("heigth", ho);

						//lengte en hoogte opnieuw uitlezen
						int l1 = getConfig().getInt("length");
						int h1 = getConfig().getInt("heigth");

						//blijvend opslaan
						saveConfig();

						//feedback naar player
						sender.sendMessage(prefix + "the heigth is set to " +h1+ " and the length is set to " +l1);

					}

					// /build set <M/Material> <W/Walls> <block-ID>
					//wanneer er meerdere argumenten worden meegegeven:
					else if (args.length==4 && (args[1].equalsIgnoreCase("m")||args[1].equalsIgnoreCase("material"))){

						//walls
						if (args[2].equalsIgnoreCase("w")||args[2].equalsIgnoreCase("walls")){

							//een String maken
							String Strw = args[3];

							//de String veranderen naar een integer
							int walls = Integer.parseInt(Strw);

							//de integer zetten naar config
							getConfig().set("wallsMATERIAL", walls);


							//feedback naar player
							sender.sendMessage(prefix + " the material of the walls has been set");

						}

						//roof
						else if (args[2].equalsIgnoreCase("r")||args[2].equalsIgnoreCase("roof")){

							//een String maken
							String Strr = args[3];

							//de String veranderen naar een integer
							int roof = Integer.parseInt(Strr);

							//de integer zetten naar config
							getConfig().set("roofMATERIAL", roof);

							//feedback naar player
							sender.sendMessage(prefix + " the material of the roof has been set");

						}
					}
				}

				//wanneer er 1 commando wordt gedaan
			} else if (args.length ==1) {
				//help
				if (args[0].equalsIgnoreCase("help")) {
					sender.sendMessage(ChatColor.YELLOW + "-----MCbuilder-----");
					sender.sendMessage(ChatColor.YELLOW + "/Build help :  " +ChatColor.GREEN+"show this page");
					sender.sendMessage(ChatColor.YELLOW + "/build:  " +ChatColor.GREEN+"build a house");
					sender.sendMessage(ChatColor.YELLOW + "/build set <M/Material> <W/Walls> <block-ID>:  " +ChatColor.GREEN+"set the material of the walls");
					sender.sendMessage(ChatColor.YELLOW + "/build set <length> <height>:  " +ChatColor.GREEN+"set the sizes of the house");
					sender.sendMessage(ChatColor.YELLOW + "/build set <M/Material> <R/Roof> <block-ID>:  " +ChatColor.GREEN+"set the material of the roof");
					sender.sendMessage(ChatColor.YELLOW + "/build get:  " +ChatColor.GREEN+"get all the info of the building");
					sender.sendMessage(ChatColor.YELLOW + "-----MCbuilder-----");
				}

				//get
				else if (args[0].equalsIgnoreCase("get")){
					int l1 = getConfig().getInt("length");
					int h1 = getConfig().getInt("heigth");
					int roof = getConfig().getInt("roofMATERIAL");
					int walls = getConfig().getInt("wallsMATERIAL");
					sender.sendMessage(prefix+ ChatColor.GREEN + "the heigth is "+ChatColor.BLUE+ h1 +ChatColor.GREEN+ " and the length is "+ChatColor.BLUE+l1+ChatColor.GREEN+" and the material of the walls is " + ChatColor.BLUE+walls+ChatColor.GREEN+" and the material of the roof is "+ChatColor.BLUE+roof);
				}
			}


		}

		return true;
	}

	public void Bouw(Player p){

		//pl1 positie van de speler
		Location pl1 = p.getLocation();

		//lengte, hoogte en daklengte instellingen
		lengthzijde = getConfig().getInt("length");
		ldak = lengthzijde;
		hoogte = getConfig().getInt("heigth");

		//wat voor materialen moeten er geplaatst worden
		int mzijdeID=getConfig().getInt("wallsMATERIAL");
		int mdakID=getConfig().getInt("roofMATERIAL");
		mzijde = Material.getMaterial(mzijdeID);
		mdak = Material.getMaterial(mdakID);
		if (mzijde == null || mdak == null) {
			p.sendMessage(prefix + "unknown block ID");
			return;
		}



		//muren van het huis, laag voor laag
		pl1 = pl1.add(5, 0, 0);
		do {
			do					
			{
				pl1 = pl1.add(0,0,1);
				pl1.getBlock().setType(mzijde);		
				x++;
			}while(x<lengthzijde);
			x=0;
			do					
			{
				pl1 = pl1.add(-1,0,0);
				pl1.getBlock().setType(mzijde);		
				x++;
			}while(x<lengthzijde);
			x=0;
			do					
			{
				pl1 = pl1.add(0,0,-1);
				pl1.getBlock().setType(mzijde);		
				x++;
			}while(x<lengthzijde);
			x=0;
			do					
			{
				pl1 = pl1.add(1,0,0);
				pl1.getBlock().setType(mzijde);		
				x++;
			}while(x<lengthzijde);
			x=0;
			//1 omhoog van het vierkant
			i++;
			pl1 = pl1.add(0, 1, 0);
		} while (i<hoogte-1);
		i = 0;


		//eerste laag van het dak
		do {
			do					
			{
				//bovenkant
				pl1 = pl1.add(0,0,1);
				pl1.getBlock().setType(mdak);		
				x++;
			}while(x<lengthzijde);
			x=0;
			do					
			{
				pl1 = pl1.add(-1,0,0);
				pl1.getBlock().setType(mdak);		
				x++;
			}while(x<lengthzijde);
			x=0;
			do					
			{
				pl1 = pl1.add(0,0,-1);
				pl1.getBlock().setType(mdak);		
				x++;		
			}while(x<lengthzijde);
			x=0;
			do					
			{
				pl1 = pl1.add(1,0,0);
				pl1.getBlock().setType(mdak);		
				x++;
			}while(x<lengthzijde);		
			x=0;
			i++;
			pl1 = pl1.add(0, 1, 0);
			
			//1 laag dak
		} while (i<2-1);
		pl1 = pl1.add(0, -1, 0);
		i = 0;



		//dak
		do {
			//1 blok naar binnen schuiven
			pl1 = pl1.add(-1,0,1);
			ldak = ldak-2;

			//lus om het hele dak vol te maken
			do					
			{
				pl1 = pl1.add(0,0,1);
				pl1.getBlock().setType(mdak);			
				x++;
			}while(x<ldak);
			x=0;

			do					
			{
				pl1 = pl1.add(-1,0,0);
				pl1.getBlock().setType(mdak);			
				x++;
			}while(x<ldak);
			x=0;
			do					
			{
				pl1 = pl1.add(0,0,-1);
				pl1.getBlock().setType(mdak);		
				x++;		
			}while(x<ldak);
			x=0;
			do					
			{
				pl1 = pl1.add(1,0,0);
				pl1.getBlock().setType(mdak);		
				x++;
			}while(x<ldak);		
			x=0;
			i++;
			
		} while (i<lengthzijde/2);
		i = 0;

	}


}
